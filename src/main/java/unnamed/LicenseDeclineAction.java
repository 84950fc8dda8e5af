/*
 * Hides the license dialog when the user declines the agreement, with no other state changed.
 */
package unnamed;

final class LicenseDeclineAction implements ActionCallback {

    private LicenseDialog dialog = null;

    LicenseDeclineAction(LicenseDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        dialog.dialog.setVisible(false);
	}

}
