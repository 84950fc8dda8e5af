package unnamed;

/**
 * An action that hides the option window.
 */
final class ExitAction2 implements ActionCallback {
	/**
	 * Works like ShowHelpAction with the same toggle, but turns the button off and plays OFF.
	 */
	private MainFrame panel;

	ExitAction2(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		panel.toggleOption();

		// Update the toggle button.
		UiBuilder.setOptionOff();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.OFF);
	}
}
