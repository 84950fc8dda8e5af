package unnamed;

/**
 * An action that normalizes the contents of all the three lists at once.
 */
final class SaveAllListsAction implements ActionCallback {
	/**
	 * Each list's text is rewritten with normalizeToCrlf and its undo history is then dropped.
	 */
	SaveAllListsAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Normalize the first list.
		String content = MainFrame.topArea.getEditorText();
		// setEditorText comes before the history reset, so the conversion itself cannot be undone.
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.topArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.topArea.clearUndoHistory();

		// Normalize the second list.
		content = MainFrame.auxArea.getEditorText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.auxArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.auxArea.clearUndoHistory();

		// Normalize the third list.
		content = MainFrame.bottomArea.getEditorText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.bottomArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.bottomArea.clearUndoHistory();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
