package unnamed;

/**
 * Action for the "Cancel" options in the dialog.
 * 
 */
final class CancelAction
    implements ActionCallback {

	/** CancelAction default constructor. */
    CancelAction(final PreviewDialog dialog) {
        super();
        // Kept so invoke() can hide this dialog.
        this.dialog = dialog;
    }

    /**
     * Performs the action: closes the dialog.
     * 
     */
    @Override
    public final void invoke() {
        // Hiding the modal dialog lets its constructor return. confirmed is never set here, so it
        // stays false.
        dialog.setVisible(false);
    }

    // members

    private PreviewDialog dialog;
}// end of CancelAction class

// EOF
