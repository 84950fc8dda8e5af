package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Ticking or clearing any case box re-runs the search, since matching changes.
 */
final class CheckBoxItemListener implements ItemListener {
	
	private KeywordSearchDialog dialog;
	
	CheckBoxItemListener(
			final KeywordSearchDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void itemStateChanged(
			final ItemEvent event) {
		dialog.refreshResults();
	}
}
