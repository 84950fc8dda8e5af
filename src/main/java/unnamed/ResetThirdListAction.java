package unnamed;

/**
 * An action that lets the user reset the third list.
 */
final class ResetThirdListAction implements ActionCallback {
	ResetThirdListAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void perform() {
		MainFrame.bottomArea.clear();

		MainFrame.bottomArea.reset();
	}
}
