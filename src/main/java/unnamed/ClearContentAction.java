package unnamed;

final class ClearContentAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	ClearContentAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		// Set the empty text.
		editor.textArea.setText("");
		
		// The text area is emptied in both modes; only file mode also empties the file table.
		if (Settings.isTextMode())
			editor.repaintLineNumbers();
		else
			editor.contentStore.clearContent();
	}
}
