package unnamed;

/**
 * One character cell of the selection grids (ColumnPanel, FilterGridPanel):
 * its text, where it is drawn, its bounds and its selection state.
 */
public class Cell implements Cloneable {

	private String text = "";
	private int x = 0;
	private int y = 0;
	private int left = 0;
	private int right = 0;
	private int top = 0;
	private int bottom = 0;
	private boolean selected = false;
	private boolean visible = true;
	private boolean fixed = false;

	public String getText() { return text; }
	public void setText(String text) { this.text = text; }
	public int getX() { return x; }
	public void setX(int x) { this.x = x; }
	public int getY() { return y; }
	public void setY(int y) { this.y = y; }
	public int getLeft() { return left; }
	public void setLeft(int left) { this.left = left; }
	public int getRight() { return right; }
	public void setRight(int right) { this.right = right; }
	public int getTop() { return top; }
	public void setTop(int top) { this.top = top; }
	public int getBottom() { return bottom; }
	public void setBottom(int bottom) { this.bottom = bottom; }
	public boolean isSelected() { return selected; }
	public void setSelected(boolean selected) { this.selected = selected; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isFixed() { return fixed; }
	public void setFixed(boolean fixed) { this.fixed = fixed; }

	/** Width of the cell's bounds. */
	public int getWidth() { return right - left; }

	/** Height of the cell's bounds. */
	public int getHeight() { return bottom - top; }

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
