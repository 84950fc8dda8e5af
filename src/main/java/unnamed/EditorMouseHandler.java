/*
 * Refreshes the dialog's caret line and column label on each mouse press in the editor.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EditorMouseHandler extends MouseAdapter {

    private FormattingEditorDialog dialog = null;

    EditorMouseHandler(FormattingEditorDialog dialog) {
        this.dialog = dialog;
    }

	@Override
	public final void mousePressed(MouseEvent e) {
		dialog.updateCaretLabel();
    }

}
