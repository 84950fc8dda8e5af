package unnamed;

/**
 * An action that lets the user reset the first list.
 */
final class ResetFirstListAction implements ActionCallback {
	/**
	 * The text is cleared before the history, so the clearing cannot be undone.
	 */
	ResetFirstListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Reset the buffer contents.
		MainFrame.topArea.clear();

		// Reset the undo and redo features.
		MainFrame.topArea.clearUndoHistory();
	}
}
