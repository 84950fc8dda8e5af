package unnamed;

/**
 * An action that lets the user choose a necessary note file.
 */
final class ShowHelpNoteAction implements ActionCallback {
	/**
	 * Passes 0 to chooseOpenFile; the returned path fills the target file field.
	 */
	ShowHelpNoteAction(MainFrame panel) {}

	/**
	 * Let the user choose a note file.
	 */
	public final void invoke() {
		// Choose the file.
		String strInitialPath = AppUtils.chooseOpenFile(MainFrame.frame, null, 0);

		// Notify about selection.
		MainFrame.controlPanel.setTargetFileText(strInitialPath);
	}
}
