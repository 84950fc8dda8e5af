/*
 * Handles the Go button: parses the typed number and, if it names an existing line, moves the text
 * area's caret to that line's start and hides the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GoToLineAction implements ActionListener {

    private GoToLineDialog dialog = null;

    GoToLineAction(GoToLineDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void actionPerformed(ActionEvent e) {
        int lines[] = TextUtils.lineLengths(dialog.sourceArea.getText());
        String value = dialog.lineField.getText();
        // Unparsable or empty input leaves line at 0, which the range check rejects, so nothing
        // happens and the dialog stays open.
        int line = 0;
        
        try {
            line = Integer.parseInt(value);
        } catch (NumberFormatException nfe) {}
        
        // Lines are 1-based and lineLengths supplies the count, so text with three lines accepts 1
        // to 3.
        if (line > 0 && line <= lines.length) {
            int offset = TextUtils.lineStartOffset(new StringBuffer(dialog.sourceArea.getText()), line);

            // move the caret to the start of the line and close the dialog
            dialog.sourceArea.setCaretPosition(offset);
            dialog.setVisible(false);
        }
	}

}
