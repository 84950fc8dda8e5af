/*
 * When the formatting dialog's window is closing, writes the editor's text, caret and selection
 * back into the source text area and focuses that area, so edits made in the dialog survive
 * closing it.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DialogCloseHandler extends WindowAdapter {

    private FormattingEditorDialog dialog = null;

    DialogCloseHandler(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void windowClosing(WindowEvent e) {
        dialog.sourceArea.setText(dialog.editor.getText());
        // The caret is set before the selection bounds because setCaretPosition collapses any
        // selection.
        dialog.sourceArea.setCaretPosition(dialog.editor.getCaretPosition());
        dialog.sourceArea.setSelectionStart(dialog.editor.getSelectionStart());
        dialog.sourceArea.setSelectionEnd(dialog.editor.getSelectionEnd());
        dialog.sourceArea.requestFocus();
	}

}
