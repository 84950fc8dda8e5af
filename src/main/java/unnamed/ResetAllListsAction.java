package unnamed;

/**
 * An action that lets the user reset all lists at once.
 */
final class ResetAllListsAction implements ActionCallback {
	/**
	 * Unlike the single-list resets, this keeps the text and only drops undo history.
	 */
	ResetAllListsAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Reset the undo and redo features without clearing the buffer
		// contents.
		MainFrame.topArea.clearUndoHistory();
		MainFrame.auxArea.clearUndoHistory();
		MainFrame.bottomArea.clearUndoHistory();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.GO);
	}
}
