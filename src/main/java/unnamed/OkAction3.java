package unnamed;

final class OkAction3 implements ActionCallback {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    OkAction3(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Keeps the formatted table and closes the dialog.
     */
    @Override
    public final void invoke() {
        dialog.preview.onDisplay();
        dialog.setVisible(false);
    }
}
