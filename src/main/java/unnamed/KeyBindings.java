package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The arrow keys of the character grid (FilterDialog): left and right move
 * the selected cells one column, up and down move them to the previous or
 * next row.
 */
final class KeyBindings extends KeyAdapter {

	/** The grid the keys move the cells of (the one open dialog). */
	private static GridMover target = null;

	private KeyBindings() {
	}

	/**
	 * Makes the given grid the one the arrow keys act on.
	 */
	static void install(GridMover grid) {
		target = grid;
	}

	/**
	 * Returns a key listener that moves the cells of the installed grid.
	 */
	static KeyListener getKeyListener() {
		return new KeyBindings();
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		if (target == null)
			return;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_LEFT:
			target.shiftLeft();
			break;
		case KeyEvent.VK_RIGHT:
			target.shiftRight();
			break;
		case KeyEvent.VK_UP:
			target.collapseLeft();
			break;
		case KeyEvent.VK_DOWN:
			target.collapseRight();
			break;
		default:
			break;
		}
	}
}
