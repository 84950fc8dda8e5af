package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

/**
 * Closes a compare window when Escape is pressed in one of its panes,
 * the same way as its close button does.
 */
final class EscapeKeyListener4 extends KeyAdapter {
	/**
	 * The window to close.
	 */
	private AppWindow owner;
	
	EscapeKeyListener4(AppWindow owner) {
		this.owner = owner;
	}
	
	@Override
	public final void keyPressed(KeyEvent e) {
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			owner.dispatchEvent(new WindowEvent(owner, WindowEvent.WINDOW_CLOSING));
	}
}
