package unnamed;

final class ShowFormattingEditorAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	ShowFormattingEditorAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		editor.formattingEditor.copyFromSource();
		editor.formattingEditor.setVisible(true);
	}
}
