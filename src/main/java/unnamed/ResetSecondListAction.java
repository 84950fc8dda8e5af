package unnamed;

/**
 * An action that lets the user reset the second list.
 */
final class ResetSecondListAction implements ActionCallback {
	ResetSecondListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// The text is cleared before the history, so undo cannot bring it back.
		MainFrame.auxArea.clear();

		MainFrame.auxArea.clearUndoHistory();
	}
}
