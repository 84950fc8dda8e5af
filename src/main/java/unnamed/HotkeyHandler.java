package unnamed;

import java.awt.event.KeyEvent;

final class HotkeyHandler implements ContentSource {
    private MainFrame filter;

    @Override
    public final void handleKey(KeyEvent keyEvent) {
        int key;
        if ( (key = keyEvent.getKeyCode()) == KeyEvent.VK_F1)
        {
            this.filter.filterTree.storeBounds(MainFrame.frame.getLocation().x, MainFrame.frame.getLocation().y, MainFrame.frame.getSize().width, MainFrame.frame.getSize().height);
        }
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
