package unnamed;

final class WrapLinesAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	WrapLinesAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	@Override
	public final void invoke() {
		// Text mode only. The buffer is a snapshot, so its indices refer to the text before any
		// space is inserted. With an empty selection a space is still inserted when the caret sits
		// at a line start.
		if(Settings.isTextMode()) {
			final StringBuffer buffer = new StringBuffer(editor.textArea.getText());
			
			// Obtain the caret selection.
			final int selectionStart = editor.textArea.getSelectionStart();
			final int selectionEnd = editor.textArea.getSelectionEnd();
			
			// The length of the selection.
			final int divisor = selectionEnd - selectionStart;
			
			// Create a variable which stores the offset for managing the
			// caret due to additional chars placed.
			int offsetCount = 0;
			
			// Check whether the selection is located in the beginning
			// of the obtainable char sequence.
			if(selectionStart == 0 || buffer.charAt(selectionStart - 1) == '\n') {
				// Insert a space at the beginning.
				editor.textArea.insert(" ", selectionStart);
				
				// Increase the offset count.
				offsetCount++;
			}
			
			// Walk through the selection.
			for(int i = 0; i < divisor; i++) {
				// Break up for safety reasons if the obtained index
				// position exceeds the end of the selection.
				if(selectionStart + i < selectionEnd) {
					// Check whether the current char is a new line
					// or not.
					char currentChar = buffer.charAt(selectionStart + i);
					
					// Every earlier insert shifts later positions by one, hence offsetCount. The +
					// 1 places the space after the '\n'.
					if(currentChar == '\n') {
						// Insert a space at this point.
						editor.textArea.insert(" ", selectionStart + i +
								offsetCount + 1);
						
						// Increase the offset count by 1.
						offsetCount++;
					}
				}
			}
			
			// Select the text with the new attached offset.
			editor.textArea.setSelectionStart(selectionStart);
			// The selection grows by the inserted spaces: "a\nb" selected 0..3 becomes " a\n b"
			// selected 0..5.
			editor.textArea.setSelectionEnd(selectionEnd + offsetCount);
			
			// Move the focus to the text area.
			editor.textArea.requestFocus();
		}
	}
}
