package unnamed;

/**
 * An action that displays the option window.
 */
final class ShowHelpAction implements ActionCallback {
	/**
	 * Works like ExitAction2 with the same toggle, but turns the button on and plays ON.
	 */
	private MainFrame panel;

	ShowHelpAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		panel.toggleOption();

		// Update the toggle button.
		UiBuilder.setOptionOn();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.ON);
	}
}
