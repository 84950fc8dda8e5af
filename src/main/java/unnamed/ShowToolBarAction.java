/*
 * Only when the main frame is not maximized, fills the screen, flags a pending restore and
 * rebuilds the tool bar.
 */
package unnamed;

final class ShowToolBarAction implements ActionCallback {
    private MainFrame panel;

    ShowToolBarAction(MainFrame panel) {
        this.panel = panel;
    }

    public void invoke() {
        if (!UiUtils.isMaximized(MainFrame.frame)) {
            DialogBoundsStore.maximizeDialog(MainFrame.frame);
            DialogBoundsStore.requestRestore();
            MainFrame.rebuildToolBar(panel.toolBar);
        }
    }
}
