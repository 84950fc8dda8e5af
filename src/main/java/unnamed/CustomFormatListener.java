package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches the dialog to the custom symbol mode.
 */
final class CustomFormatListener implements ActionListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    CustomFormatListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * an action to follow.
     *
     * @param actionEvent the spec actionEvent that came along
     */
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Custom mode draws no frame and pads no cells. Alignment has no effect there, so its
        // buttons are disabled.
        dialog.useBorders = false;

        dialog.leftButton.setEnabled(false);

        dialog.rightButton.setEnabled(false);

        dialog.centerButton.setEnabled(false);

        dialog.refreshOutput();
    }
}
