package unnamed;

/**
 * An action that lets the user choose a help text file.
 */
final class ShowHelpTextAction implements ActionCallback {
	/**
	 * Passes 2 to chooseOpenFile; the returned path fills the target file-or-directory field.
	 */
	ShowHelpTextAction(MainFrame panel) {}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// Choose the file.
		String strInitialPath = AppUtils.chooseOpenFile(MainFrame.frame, null, 2);

		// Notify about selection.
		MainFrame.controlPanel.setTargetFileOrDirText(strInitialPath);
	}
}
