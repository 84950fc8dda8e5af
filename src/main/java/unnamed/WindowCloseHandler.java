/*
 * Hands the frame to MainFrame.closeWindow when the user asks to close its window.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler extends WindowAdapter {
    private MainFrame filter;

    @Override
    public final void windowClosing(WindowEvent windowEvent) {
        MainFrame.closeWindow(this.filter);
    }
    WindowCloseHandler(MainFrame frame) {
        this.filter = frame;
    }
}
