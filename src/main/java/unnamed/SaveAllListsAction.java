package unnamed;

/**
 * An action that normalizes the contents of all the three lists at once.
 */
final class SaveAllListsAction implements ActionCallback {
	SaveAllListsAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void perform() {
		// Normalize the first list.
		String content = MainFrame.topArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.topArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.topArea.reset();

		// Normalize the second list.
		content = MainFrame.auxArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.auxArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.auxArea.reset();

		// Normalize the third list.
		content = MainFrame.bottomArea.getText();
		content = TextUtils.normalizeToCrlf(content);
		MainFrame.bottomArea.setText(content);

		// Reset the undo and redo features.
		MainFrame.bottomArea.reset();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
