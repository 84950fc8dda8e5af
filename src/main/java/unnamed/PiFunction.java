package unnamed;

public final class PiFunction implements ContentSource {
	@Override
	public final double scoreAt(double[] x, int t) {
		return Math.PI;
	}

	@Override
	public final boolean isValidIndex(int index) {
		return (index == 0);
	}

	@Override
	public final String toString() {
		return "pi()";
	}
}
