package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Driven by the dialog's one-second Swing timer.
 */
final class RevalidateTimerListener implements ActionListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    RevalidateTimerListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * an action to follow.
     *
     * @param actionEvent the spec actionEvent that came along
     */
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Only revalidates the preview layout; the table text itself is not rebuilt here.
        dialog.preview.validate();
    }
}
