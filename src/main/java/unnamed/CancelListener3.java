package unnamed;

/**
 * Cancel handler for the table format dialog; it leaves the dialog with an empty output.
 */
final class CancelListener3 implements ActionCallback {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    CancelListener3(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * What to do on cancel.
     */
    @Override
    public final void invoke() {
        dialog.preview.onDisplay();
        // A fresh empty buffer makes getOutput return nothing after a cancel, whatever was
        // previewed.
        dialog.output = new StringBuffer();
        dialog.setVisible(false);
    }
}
