package unnamed;

/**
 * A caret position: line (from 1) and column (from 0).
 */
public final class CaretInfo {
	public int line;
	public int column;

	public CaretInfo(int line, int column) {
		this.line = line;
		this.column = column;
	}
}
