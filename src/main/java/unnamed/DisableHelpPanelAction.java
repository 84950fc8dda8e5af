package unnamed;

/**
 * An action that disables automated help.
 */
final class DisableHelpPanelAction implements ActionCallback {
	/**
	 * The flag below is toggled, not forced off, so the result depends on its current value.
	 */
	private MainFrame panel;

	DisableHelpPanelAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Update the flag.
		Settings.setAutomaticHelpMode(!Settings.isAutomaticHelpMode());

		// Play the sound.
		SoundPlayer.playSound(SoundEffect.OFF);

		// Update the toggle button's state.
		MainFrame.rebuildToolBar(panel.toolBar);

		// Toggle the option.
		UiBuilder.setExtraOptionOn();

		// Update the help panel.
		if (Settings.isAutomaticHelpMode()) {
			// Chosen after the toggle above, so it shows the new mode.
			MainFrame.helpPanel.setText(Messages.get("help.panel.initial.text.automatic"));
		} else {
			MainFrame.helpPanel.setText(Messages.get("help.panel.initial.text"));
		}

		// Disable the help buttons.
		MainFrame.controlPanel.setRunEnabled(false);
	}
}
