/*
 * Key handler that, on the Escape key code, passes the frame to MainFrame.closeWindow and then
 * hides it; all other keys are ignored.
 */
package unnamed;

import java.awt.event.KeyEvent;

final class EscapeHandler implements KeyHandler {
    private MainFrame filter;

    @Override
    public final void handle(KeyEvent keyEvent) {
        int key;
        if ( (key = keyEvent.getKeyCode()) == KeyEvent.VK_ESCAPE)
        {
            MainFrame.closeWindow(this.filter);
            this.filter.setVisible(false);
        }
    }
    EscapeHandler(MainFrame frame) {
        this.filter = frame;
    }
}
