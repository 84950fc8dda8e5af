package unnamed;

final class UnwrapLinesAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	UnwrapLinesAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		// Remove one leading space from every line of the selection.
		if(Settings.isTextMode()) {
			// Text mode only. The buffer is a snapshot, so its indices keep referring to the text
			// before any space is removed.
			final StringBuffer buffer = new StringBuffer(editor.textArea.getText());
			
			// Obtain the caret selection.
			final int selectionStart = editor.textArea.getSelectionStart();
			final int selectionEnd = editor.textArea.getSelectionEnd();
			
			// Create the index between the obtained text selection. Simply create
			// pointers to find specific text elements.
			int index = 0;
			// removeIndex holds the previously visited position when that character was a space.
			// Reaching a '\n' right before it marks a line-leading space to delete, so at most one
			// space per line goes.
			int removeIndex = -1;	// The index of a space following a line break.
			
			// Walk backwards through the selection.
			int removedOffset = 0;
			// Walks from the last selected character back to the first, with index equal to i - 1.
			// Each removal lies after every position still to be visited, so snapshot indices stay
			// valid in the text area. An empty selection skips the loop and removes nothing.
			for(int i = selectionEnd; i > selectionStart; i--) {
				index = selectionEnd - (selectionEnd - i + 1);
				
				final char currentChar = buffer.charAt(index);
		
				// Check whether a new line break found or not.
				if(currentChar == '\n' && removeIndex != -1) {
					// Remove the leading space.
					editor.textArea.replaceRange("", removeIndex, removeIndex + 1);
					
					// Increase the removed offset.
					removedOffset++;
				}
				
				// Check whether the char is an empty one.
				if(currentChar == ' ')
					// Remember this index.
					removeIndex = index;
				else
					// Empty this variable.
					removeIndex = -1;
			}
			
			// Now finally check if we found an empty at the beginning.
			if((index == 0 || buffer.charAt(index - 1) == '\n') && removeIndex != -1) {
				// Remove the leading space.
				editor.textArea.replaceRange("", removeIndex, removeIndex + 1);
				
				// Increase the removed offset.
				removedOffset++;
			}
			
			// Select the text with the new attached offset.
			editor.textArea.setSelectionStart(selectionStart);
			// The selection shrinks by the removed spaces: "a\n b\n c" selected 0..7 becomes
			// "a\nb\nc" selected 0..5.
			editor.textArea.setSelectionEnd(selectionEnd - removedOffset);
			
			// Move the focus to the text area.
			editor.textArea.requestFocus();
		}
	}
}
