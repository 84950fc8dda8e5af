/*
 * Makes whitespace visible in the editor exactly when the show-whitespace checkbox is ticked,
 * reading its state at each invocation.
 */
package unnamed;

final class WhitespaceToggleAction implements ActionCallback {

    private FormattingEditorDialog dialog = null;

    WhitespaceToggleAction(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

    @Override
    public final void invoke() {
    dialog.editor.setWhitespaceVisible(dialog.showWhitespaceBox.isSelected());
	}

}
