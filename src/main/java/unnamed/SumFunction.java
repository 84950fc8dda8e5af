/*
 * Variadic function that adds the first t entries of x; checkArity accepts any positive count, so
 * sum needs at least one argument.
 */
package unnamed;

public final class SumFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		double retval = 0.0;
		for (int i = 0; i < t; i++) {
			retval += x[i];
		}
		return retval;
	}

	@Override
	public final boolean checkArity(int index) {
		return (index > 0);
	}

	@Override
	public final String toString() {
		return "sum(x1, x2, ..., xn)";
	}
}
