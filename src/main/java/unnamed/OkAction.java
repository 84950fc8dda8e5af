package unnamed;

/**
 * Action for the "OK" options in the dialog.
 * 
 */
final class OkAction
        implements ActionCallback {

	/** OkAction default constructor. */
    OkAction(final PreviewDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Performs the action: sets the confirmed boolean value and
     * closes the dialog.
     * 
     */
    @Override
    public final void invoke() {
        // The flag is set before hiding, because hiding returns control to the code waiting on the
        // modal dialog, and that code then reads confirmed.
        dialog.confirmed = true;
        dialog.setVisible(false);
    }

    // members

    private PreviewDialog dialog;
}// end of OkAction class

//EOF
