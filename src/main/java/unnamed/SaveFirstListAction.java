package unnamed;

/**
 * An action that normalizes the contents of the first list.
 */
final class SaveFirstListAction implements ActionCallback {
	SaveFirstListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void perform() {
		// Normalize the contents.
		String content = MainFrame.topArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.topArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.topArea.reset();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
