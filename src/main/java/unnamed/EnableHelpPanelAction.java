package unnamed;

/**
 * An action that enables automated help.
 */
final class EnableHelpPanelAction implements ActionCallback {
	/**
	 * The flag below is toggled, not forced on, so the result depends on its current value.
	 */
	private MainFrame panel;

	EnableHelpPanelAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Update the flag.
		Settings.setAutomaticHelpMode(!Settings.isAutomaticHelpMode());

		// Play the sound.
		SoundPlayer.playSound(SoundEffect.ON);

		// Update the toggle button's state.
		MainFrame.rebuildToolBar(panel.toolBar);

		// Toggle the option.
		UiBuilder.setExtraOptionOff();

		// Update the help panel.
		if (Settings.isAutomaticHelpMode()) {
			// Chosen after the toggle above, so it shows the new mode.
			MainFrame.helpPanel.setText(Messages.get("help.panel.initial.text.automatic"));
		} else {
			MainFrame.helpPanel.setText(Messages.get("help.panel.initial.text"));
		}

		// Enable the help buttons.
		MainFrame.controlPanel.setRunEnabled(true);
	}
}
