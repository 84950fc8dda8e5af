/*
 * Opens the memory dialog through the frame's filterTree, passing the main frame's current x, y,
 * width and height.
 */
package unnamed;

final class SaveBoundsAction implements ActionCallback {

    SaveBoundsAction(MainFrame frame) {
        this.filter = frame;
    }
    private MainFrame filter;

    @Override
    public final void invoke() {
        filter.filterTree.openMemoryDialog(MainFrame.frame.getLocation().x, MainFrame.frame.getLocation().y, MainFrame.frame.getSize().width, MainFrame.frame.getSize().height);
    }
}
