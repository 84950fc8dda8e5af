package unnamed;

/**
 * An action that switches the current working mode.
 */
final class SwitchModeAction implements ActionCallback {
	/**
	 * Ignores its argument, since the switch works on MainFrame's static state.
	 */
	SwitchModeAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Switch the working mode.
		MainFrame.switchMode();

		// Play the sound effect.
		SoundPlayer.playSound(SoundEffect.SWITCH);
	}
}
