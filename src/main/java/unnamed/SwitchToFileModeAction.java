package unnamed;

/**
 * An action that displays the startup screen.
 */
final class SwitchToFileModeAction implements ActionCallback {
	private MainFrame panel;

	SwitchToFileModeAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		MainFrame.toggleTextMode(panel);

		// Update the toggle button.
		UiBuilder.setToggleOff();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.ON);
	}
}
