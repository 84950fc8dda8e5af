package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Every insert, removal or attribute change in a keyword field re-runs the search, so results
 * follow each keystroke.
 */
final class FieldDocumentListener implements DocumentListener {
	private KeywordSearchDialog dialog;
	
	FieldDocumentListener(
			final KeywordSearchDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void removeUpdate(
			final DocumentEvent arg0) {
		dialog.refreshResults();
		
	}

	@Override
	public final void insertUpdate(
			final DocumentEvent arg0) {
		dialog.refreshResults();
		
	}

	@Override
	public final void changedUpdate(
			final DocumentEvent arg0) {
		dialog.refreshResults();
	}
}
