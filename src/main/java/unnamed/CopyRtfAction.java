package unnamed;

final class CopyRtfAction implements ActionCallback {

    private FormattingEditorDialog dialog;

    CopyRtfAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void execute() {
        if (dialog.editor.getSelectionStart() == dialog.editor.getSelectionEnd()) {
            int oldOffset = dialog.editor.getSelectionStart();
            dialog.editor.selectAll();
            dialog.editor.copyAsRtf();
            dialog.editor.setSelectionStart(oldOffset);
            dialog.editor.setSelectionEnd(oldOffset);
            return;
        }
        dialog.editor.copyAsRtf();
	}

}
