package unnamed;

final class OpenAnalysisAction implements ActionCallback {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	* Creates a new event object.
	*
	* @param editor			editor to operate with
	*/
	OpenAnalysisAction(TextEditorPanel editor) {
		this.editor = editor;
	}
	
	
	/**
	 * Tokens come from the whole text, never from the selection alone. A new dialog in the panel's
	 * colours is built on every call.
	 */
	@Override
	public final void invoke() {
		// Obtain the text from the text area.
		final String content = editor.textArea.getText();
		
		// Now split the text into tokens.
		final String[] tokens = TextUtils.tokenize(new StringBuffer(content));
		
		// Now create a new keyword search dialog instance, with the tokens
		// and the style in accordance with this dialog.
		new KeywordSearchDialog(tokens, editor.background, editor.foreground);
	}
}
