/*
 * Hides the go-to-line dialog as soon as it stops being the active window, such as when the user
 * clicks elsewhere.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class GoToLineWindowHandler extends WindowAdapter {

    private GoToLineDialog dialog = null;

    GoToLineWindowHandler(GoToLineDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void windowDeactivated(WindowEvent e) {
        dialog.setVisible(false);
	}

}
