package unnamed;

final class RemoveMemoryAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	RemoveMemoryAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		// Remove the entry at the current index.
		if (editor.memoryEntries.isEmpty())
			return;
		
		// memoryIndex must lie inside the list here. Removing the last entry moves the index back:
		// three entries at index 2 leave index 1 and label "2/2", and a single entry leaves index
		// -1 and label "0/0".
		editor.memoryEntries.remove(editor.memoryIndex);
		
		// Check if we have to change the index.
		if(editor.memoryIndex == editor.memoryEntries.size())
			editor.memoryIndex--;
		
		// Adjust the label.
		editor.memoryCountLabel.setText((editor.memoryIndex + 1) + "/" + editor.memoryEntries.size());
	}
}
