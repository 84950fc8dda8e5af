/*
 * Handles key releases on the formatting dialog's editor and controls: each release refreshes the
 * caret label, and Escape copies the editor's text, caret and selection back to the source area
 * and hides the dialog.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EditorKeyHandler extends KeyAdapter {

    private FormattingEditorDialog dialog = null;

    EditorKeyHandler(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void keyReleased(KeyEvent e) {
        super.keyReleased(e);

		dialog.updateCaretLabel();
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
            // skip an escape released within 200 ms after the find dialog closed
            if (dialog.findDialog == null || e.getWhen() > dialog.findDialog.getCloseTime() + 200L) {
                // The same write-back as in DialogCloseHandler is needed here because hiding with
                // setVisible(false) does not fire windowClosing.
                dialog.sourceArea.setText(dialog.editor.getText());
                dialog.sourceArea.setCaretPosition(dialog.editor.getCaretPosition());
                dialog.sourceArea.setSelectionStart(dialog.editor.getSelectionStart());
                dialog.sourceArea.setSelectionEnd(dialog.editor.getSelectionEnd());
                dialog.sourceArea.requestFocus();
                dialog.setVisible(false);
            }
        }
	}

}
