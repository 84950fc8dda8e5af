package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches the dialog back to the preconfigured format list.
 */
final class ListFormatListener implements ActionListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    ListFormatListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * an action to follow.
     *
     * @param actionEvent the spec actionEvent that came along
     */
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // List mode draws the frame and pads every cell to its column width, so the alignment
        // choice applies again.
        dialog.useBorders = true;

        dialog.leftButton.setEnabled(true);

        dialog.rightButton.setEnabled(true);

        dialog.centerButton.setEnabled(true);

        dialog.refreshOutput();
    }
}
