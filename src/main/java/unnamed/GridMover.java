package unnamed;

/**
 * Moves the selected cells of a character grid (FilterGridPanel):
 * to the previous or next row, or one column left or right.
 */
public interface GridMover {
	void collapseLeft();
	void collapseRight();
	void shiftRight();
	void shiftLeft();
}
