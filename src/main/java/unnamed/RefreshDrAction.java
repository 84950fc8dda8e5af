/*
 * Opens the go-to dialog of the top editor area; the frame argument is unused.
 */
package unnamed;

final class RefreshDrAction implements ActionCallback {

    @Override
    public final void invoke() {
        MainFrame.topArea.showGoToDialog();
    }

    RefreshDrAction(MainFrame frame) {
    }
}
