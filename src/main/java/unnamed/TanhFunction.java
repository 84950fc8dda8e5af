package unnamed;

public final class TanhFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		// The definition is (e^2x - 1) / (e^2x + 1)
		// where e = Euler's constant.
		double a = Math.pow(Math.E, 2*x[0]);
		// For large x, a overflows and the quotient would be NaN, so 1.0 is returned. For very
		// negative x, a is 0, which gives -1.
		return Double.isInfinite(a) ? 1.0 : (a - 1) / (a + 1);
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "tanh(x)";
	}
}
