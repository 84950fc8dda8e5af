/*
 * On a window-closing request, removes the owner's window from the owner's window manager; other
 * window events do nothing.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowClosingHandler extends WindowAdapter {
    private AppWindow owner;

    WindowClosingHandler(AppWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void windowClosing(WindowEvent ev) {
        owner.windowManager.remove(owner.window);
    }
}
