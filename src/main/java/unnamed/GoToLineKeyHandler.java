package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter applies the line number, Escape hides the dialog.
 */
final class GoToLineKeyHandler extends KeyAdapter {

	private GoToLineDialog dialog = null;

    GoToLineKeyHandler(GoToLineDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void keyPressed(KeyEvent e) {
		// on enter do the same as the go to line action
        if (e.getKeyChar() == '\n') {
            // execute the action
            int lines[] = TextUtils.lineLengths(dialog.sourceArea.getText());
            String value = dialog.lineField.getText();
            int line = 0;
            
            try {
                line = Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
            }
            if (line > 0 && line <= lines.length) {
                int offset = TextUtils.lineStartOffset(new StringBuffer(dialog.sourceArea.getText()), line);

                // move the caret to the start of the line and close the dialog
                dialog.sourceArea.setCaretPosition(offset);
                dialog.setVisible(false);
            }
        }
        
        // close on escape
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
            dialog.setVisible(false);
        }
	}}
