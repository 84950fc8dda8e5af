package unnamed;

/**
	Position and size of a window.
*/

public class WindowBean {
	public int x = 0;
	public int y = 0;
	public int width = 0;
	public int height = 0;

	public final int getX() { return x; }
	public final void setX(int i) { x = i; }
	public final int getY() { return y; }
	public final void setY(int i) { y = i; }
	public final int getWidth() { return width; }
	public final void setWidth(int i) { width = i; }
	public final int getHeight() { return height; }
	public final void setHeight(int i) { height = i; }

	public String toString() {
		return "\tx=" + x + "\n\ty=" + y + "\n\twidth=" + width + "\n\theight=" + height + "\n";
		}
	}
