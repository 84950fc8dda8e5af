package unnamed;

final class SwitchToTextModeAction implements ActionCallback {
	private MainFrame panel;

	SwitchToTextModeAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		MainFrame.toggleTextMode(panel);

		// Update the toggle button.
		UiBuilder.setToggleOn();
	}
}
