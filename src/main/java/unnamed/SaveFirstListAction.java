package unnamed;

/**
 * An action that normalizes the contents of the first list.
 */
final class SaveFirstListAction implements ActionCallback {
	SaveFirstListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Normalize the contents.
		String content = MainFrame.topArea.getEditorText();
		// History is cleared after setEditorText, so the normalization itself cannot be undone.
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.topArea.setEditorText(content);

		// Reset the undo and redo features.
		MainFrame.topArea.clearUndoHistory();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
