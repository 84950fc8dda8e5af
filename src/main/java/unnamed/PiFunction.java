/*
 * Zero-argument function that ignores its inputs and returns Math.PI; checkArity accepts only
 * zero.
 */
package unnamed;

public final class PiFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		return Math.PI;
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 0);
	}

	@Override
	public final String toString() {
		return "pi()";
	}
}
