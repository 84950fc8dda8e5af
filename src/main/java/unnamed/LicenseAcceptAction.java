/*
 * On acceptance, hides the license dialog, then fills an email preview dialog, created once and
 * kept on the license dialog, with the acceptance timestamp and the user's details, and shows it.
 */
package unnamed;

final class LicenseAcceptAction implements ActionCallback {

	private LicenseDialog dialog;

    LicenseAcceptAction(LicenseDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void invoke() {
        dialog.dialog.setVisible(false);

        // create email preview dialog if not
        // already created
        if (dialog.registrationDialog == null)
        {
            dialog.registrationDialog = new EmailPreviewDialog();
        }
        // The timestamp is passed as milliseconds since the epoch written as a decimal string.
        dialog.registrationDialog.fillDetails(
            String.valueOf(dialog.timeStamp), dialog.name, dialog.address, dialog.city, dialog.region, dialog.postalCode, dialog.country, dialog.email, dialog.phone);

        dialog.dialog.setVisible(false);
        dialog.registrationDialog.setVisible(true);
	}

}
