package unnamed;

public final class SinhFunction implements MathFunction {
	/**
	 * sinh(0) is (1 - 1) / 2 = 0. Very large magnitudes overflow to an infinity.
	 */
	@Override
	public final double evaluate(double[] x, int t) {
		// The definition of the function is (e^x - e^-x) / 2
		return (Math.pow(Math.E, x[0]) - Math.pow(Math.E, -x[0])) / 2;
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "sinh(x)";
	}
}
