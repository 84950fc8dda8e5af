package unnamed;

import java.awt.event.KeyEvent;

/** Handles the key presses of a dialog. */
public interface KeyHandler {
	void handle(KeyEvent e);
}
