/*
 * Copies the editor's content to the clipboard as styled text: the whole document when nothing is
 * selected, otherwise only the selection.
 */
package unnamed;

final class CopyRtfAction implements ActionCallback {

    private FormattingEditorDialog dialog;

    CopyRtfAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        // With an empty selection, it selects everything for the copy and then collapses the
        // selection back to the old caret offset.
        if (dialog.editor.getSelectionStart() == dialog.editor.getSelectionEnd()) {
            int oldOffset = dialog.editor.getSelectionStart();
            dialog.editor.selectAll();
            dialog.editor.copyAsStyledText();
            dialog.editor.setSelectionStart(oldOffset);
            dialog.editor.setSelectionEnd(oldOffset);
            return;
        }
        dialog.editor.copyAsStyledText();
	}

}
