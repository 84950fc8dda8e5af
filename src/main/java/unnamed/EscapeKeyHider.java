/*
 * Hides the About window on any key press, not only Escape.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EscapeKeyHider extends KeyAdapter {

    @Override
    public final void keyPressed(KeyEvent e) {
        AboutDialog.getAboutWindow().setVisible(false);
    }
}
