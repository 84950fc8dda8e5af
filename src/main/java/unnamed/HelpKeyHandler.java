/*
 * Hides the help dialog when Escape is pressed in its content pane; other keys only reach the
 * default handling.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class HelpKeyHandler extends KeyAdapter {

    private HelpDialog dialog = null;

    HelpKeyHandler(HelpDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
            dialog.setVisible(false);
        }
	}

}
