package unnamed;

public final class TanFunction implements ContentSource {
	@Override
	public final double scoreAt(double[] x, int t) {
		return Math.tan(x[0]);
	}

	@Override
	public final boolean isValidIndex(int index) {
		return (index == 1);
	}

	@Override
	public final String toString() {
		return "tan(x)";
	}
}
