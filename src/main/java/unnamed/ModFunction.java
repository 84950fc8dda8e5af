/*
 * Two-argument function returning the remainder x[0] % x[1], whose sign follows the dividend.
 */
package unnamed;

public final class ModFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		return x[0] % x[1];
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 2);
	}

	@Override
	public final String toString() {
		return "mod(x, y)";
	}
}
