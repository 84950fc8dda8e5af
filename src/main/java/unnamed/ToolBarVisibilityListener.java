/*
 * On every show, hide, move or resize of the main frame while it is not maximized, records its
 * bounds and, once per pending restore request, rebuilds the tool bar.
 */
package unnamed;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

final class ToolBarVisibilityListener implements ComponentListener {
    private MainFrame panel;

    ToolBarVisibilityListener(MainFrame panel) {
        this.panel = panel;
    }

    private void refreshToolBar() {
        if (!UiUtils.isMaximized(MainFrame.frame)) {
            if (DialogBoundsStore.consumeRestoreRequest()) {
                MainFrame.rebuildToolBar(panel.toolBar);
            }
            // Skipping this while maximized keeps full-screen bounds out of the store that
            // restoreBounds reads.
            DialogBoundsStore.saveBounds(MainFrame.frame);
        }
    }

    @Override
    public void componentShown(ComponentEvent e) {
        refreshToolBar();
    }

    @Override
    public void componentHidden(ComponentEvent e) {
        refreshToolBar();
    }

    @Override
    public void componentResized(ComponentEvent e) {
        refreshToolBar();
    }

    @Override
    public void componentMoved(ComponentEvent e) {
        refreshToolBar();
    }
}
