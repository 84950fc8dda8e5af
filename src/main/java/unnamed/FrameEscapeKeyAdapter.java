package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escape in any component this adapter is attached to hides the shortcuts dialog.
 */
final class FrameEscapeKeyAdapter extends KeyAdapter {
	private ShortcutsDialog parentFrame;
	 
	FrameEscapeKeyAdapter(
			final ShortcutsDialog frame) {
		parentFrame = frame;
	}
	
	@Override
	public final void keyPressed(
			final KeyEvent kev) {
		int cod;
		
		/* Press escape to make the dialog disappear. */
		if((cod = kev.getKeyCode()) == KeyEvent.VK_ESCAPE) {
			parentFrame.setVisible(false);
		}
	}
}
