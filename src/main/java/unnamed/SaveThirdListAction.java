package unnamed;

/**
 * An action that normalizes the contents of the third list.
 */
final class SaveThirdListAction implements ActionCallback {
	SaveThirdListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void perform() {
		// Normalize the contents.
		String content = MainFrame.bottomArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.bottomArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.bottomArea.reset();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
