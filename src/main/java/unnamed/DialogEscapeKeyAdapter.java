package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escape in a keyword field hides the search dialog, which ends its modal wait.
 */
final class DialogEscapeKeyAdapter extends KeyAdapter {
	private KeywordSearchDialog dialog;
	 
	DialogEscapeKeyAdapter(
			final KeywordSearchDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void keyPressed(
			final KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			dialog.setVisible(false);
		}
	}
}
