/*
 * One-argument rounding: values at or beyond the long range come back unchanged, since Math.round
 * would clamp them to that range.
 */
package unnamed;

public final class RoundFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		if (x[0] >= Long.MAX_VALUE||x[0] <= Long.MIN_VALUE) {
			return x[0];
		}
		return Math.round(x[0]);
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "round(x)";
	}
}
