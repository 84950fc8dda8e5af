/*
 * Clears the dialog's editor text and refreshes the caret label to match the empty document.
 */
package unnamed;

final class ClearAction implements ActionCallback {

    private FormattingEditorDialog dialog = null;

    ClearAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        dialog.editor.setText("");
        dialog.updateCaretLabel();
	}

}
