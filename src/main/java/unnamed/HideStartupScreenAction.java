package unnamed;

final class HideStartupScreenAction implements ActionCallback {
	private MainFrame panel;

	HideStartupScreenAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Toggle the option.
		MainFrame.toggleStartupScreen(panel);

		// Update the toggle button.
		UiBuilder.setToggleOn();
	}
}
