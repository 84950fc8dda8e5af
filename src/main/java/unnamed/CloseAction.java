package unnamed;

final class CloseAction implements ActionCallback {
	
	/*Dialog che invoca la callback.*/
	private FilterDialog dialog;
	
	/**
	 * Crea il gestore di chiusura.
	 */
	CloseAction(FilterDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Chiude la finestra di dialogo.
	 */
	public final void invoke() {
		dialog.setVisible(false);	
	}
	
}
