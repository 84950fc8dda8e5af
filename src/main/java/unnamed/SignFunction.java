/*
 * One-argument function returning 1, -1 or 0 by sign; NaN and both zeros fall through to 0.
 */
package unnamed;

public final class SignFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		if (x[0] > 0) {
			return 1;
		} else if (x[0] < 0) {
			return -1;
		}
		return 0;
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "sign(x)";
	}
}
