package unnamed;

/**
 * An action that normalizes the contents of the second list.
 */
final class SaveSecondListAction implements ActionCallback {
	SaveSecondListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Normalize the contents.
		String content = MainFrame.auxArea.getEditorText();
		// History is cleared after setEditorText, so the normalization itself cannot be undone.
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.auxArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.auxArea.clearUndoHistory();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
