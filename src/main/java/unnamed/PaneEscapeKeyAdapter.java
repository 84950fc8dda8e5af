package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escape hides the search dialog while its read-only text pane has focus.
 */
final class PaneEscapeKeyAdapter extends KeyAdapter {
	private KeywordSearchDialog dialog;
	
	PaneEscapeKeyAdapter(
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
