package unnamed;

public final class ModFunction implements ContentSource {
	@Override
	public final double scoreAt(double[] x, int t) {
		return x[0] % x[1];
	}

	@Override
	public final boolean isValidIndex(int index) {
		return (index == 2);
	}

	@Override
	public final String toString() {
		return "mod(x, y)";
	}
}
