package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseHandler extends WindowAdapter {
	
	private FilterDialog dialog;
	
	/**
	 * Crea il gestore di chiusura.
	 */
	CloseHandler(FilterDialog dialog) {
		this.dialog = dialog;
	}
	
	public final void windowClosing(WindowEvent e) {
		dialog.grid.markAll();
		dialog.setVisible(false);
	}
	
}
