package unnamed;

/**
 * An action that displays the startup screen.
 */
final class ShowStartupScreenAction implements ActionCallback {
	private MainFrame panel;

	ShowStartupScreenAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		MainFrame.toggleStartupScreen(panel);

		// Update the toggle button.
		UiBuilder.setToggleOff();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.ON);
	}
}
