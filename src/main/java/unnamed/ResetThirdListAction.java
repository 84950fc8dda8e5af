package unnamed;

/**
 * An action that lets the user reset the third list.
 */
final class ResetThirdListAction implements ActionCallback {
	ResetThirdListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// The text is cleared before the history, so undo cannot bring it back.
		MainFrame.bottomArea.clear();

		MainFrame.bottomArea.clearUndoHistory();
	}
}
