package unnamed;

/**
 * An action that lets the user choose a necessary tip file.
 */
final class ShowHelpTipAction implements ActionCallback {
	/**
	 * Passes 1 to chooseOpenFile; the returned path fills the output directory field.
	 */
	ShowHelpTipAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Choose the file.
		String strInitialPath = AppUtils.chooseOpenFile(MainFrame.frame, null, 1);

		// Notify about selection.
		MainFrame.controlPanel.setOutputDirText(strInitialPath);
	}
}
