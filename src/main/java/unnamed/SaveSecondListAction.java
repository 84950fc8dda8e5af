package unnamed;

/**
 * An action that normalizes the contents of the second list.
 */
final class SaveSecondListAction implements ActionCallback {
	SaveSecondListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void perform() {
		// Normalize the contents.
		String content = MainFrame.auxArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.auxArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.auxArea.reset();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
