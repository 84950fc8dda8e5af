/*
 * Opens the go-to dialog of the auxiliary editor area; the frame argument is unused.
 */
package unnamed;

final class RefreshDsAction implements ActionCallback {

    @Override
    public final void invoke() {
        MainFrame.auxArea.showGoToDialog();
    }

    RefreshDsAction(MainFrame frame) {
    }
}
