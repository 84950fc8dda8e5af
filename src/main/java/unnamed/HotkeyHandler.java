/*
 * Handles two global keys: F1 opens the memory dialog placed from the main frame's location and
 * size, and Ctrl+Q releases resources, saves the workspace and exits.
 */
package unnamed;

import java.awt.event.KeyEvent;

final class HotkeyHandler implements KeyHandler {
    private MainFrame filter;

    @Override
    public final void handle(KeyEvent keyEvent) {
        int key;
        if ( (key = keyEvent.getKeyCode()) == KeyEvent.VK_F1)
        {
            this.filter.filterTree.openMemoryDialog(MainFrame.frame.getLocation().x, MainFrame.frame.getLocation().y, MainFrame.frame.getSize().width, MainFrame.frame.getSize().height);
        }
        // Reuses the key code read above; Q without Control falls through.
        if (key == KeyEvent.VK_Q && keyEvent.isControlDown())
        {
            this.filter.releaseResources();
            this.filter.saveWorkspace();
            System.exit(0);
        }
    }
    HotkeyHandler(MainFrame frame) {
        this.filter = frame;
    }
}
