package unnamed;

final class ShowSearchSettingsAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	ShowSearchSettingsAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		editor.searchPanel.copyFromSource();
		editor.searchPanel.setVisible(true);
	}
}
