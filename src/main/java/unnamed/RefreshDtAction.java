/*
 * Opens the go-to dialog of the bottom editor area; the frame argument is unused.
 */
package unnamed;

final class RefreshDtAction implements ActionCallback {

    @Override
    public final void invoke() {
        MainFrame.bottomArea.showGoToDialog();
    }
    RefreshDtAction(MainFrame frame) {
    }
}
