/*
 * Only when the main frame is maximized, puts back its saved bounds and rebuilds the tool bar to
 * match.
 */
package unnamed;

final class HideToolBarAction implements ActionCallback {
    private MainFrame panel;

    HideToolBarAction(MainFrame panel) {
        this.panel = panel;
    }

    public void invoke() {
        if (UiUtils.isMaximized(MainFrame.frame)) {
            DialogBoundsStore.restoreBounds(MainFrame.frame);
            MainFrame.rebuildToolBar(panel.toolBar);
        }
    }
}
