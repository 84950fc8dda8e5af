package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RightRadioListener implements ActionListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    RightRadioListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Aligns the cell texts to the right and refreshes the preview.
     *
     * @param actionEvent the spec actionEvent that came along
     */
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        dialog.alignment = Alignment2.RIGHT;
        dialog.refreshOutput();
    }
}
