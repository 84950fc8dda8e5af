/*
 * One-argument square root via Math.sqrt; negative inputs give NaN, as Math.sqrt does.
 */
package unnamed;

public final class SqrtFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		return Math.sqrt(x[0]);
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "sqrt(x)";
	}
}
