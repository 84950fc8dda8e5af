package unnamed;

/**
 * An action that normalizes the contents of the third list.
 */
final class SaveThirdListAction implements ActionCallback {
	SaveThirdListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Normalize the contents.
		String content = MainFrame.bottomArea.getEditorText();
		// History is cleared after setEditorText, so the normalization itself cannot be undone.
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.bottomArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.bottomArea.clearUndoHistory();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
