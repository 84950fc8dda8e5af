package unnamed;

public final class RandFunction implements ContentSource {
	@Override
	public final double scoreAt(double[] x, int t) {
		return Math.random();
	}

	@Override
	public final boolean isValidIndex(int index) {
		return (index == 0);
	}

	@Override
	public final String toString() {
		return "rand()";
	}
}
