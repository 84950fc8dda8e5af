/*
 * Zero-argument function returning Math.random(), a new value in [0, 1) on each call.
 */
package unnamed;

public final class RandFunction implements MathFunction {
	@Override
	public final double evaluate(double[] x, int t) {
		return Math.random();
	}

	@Override
	public final boolean checkArity(int index) {
		return (index == 0);
	}

	@Override
	public final String toString() {
		return "rand()";
	}
}
