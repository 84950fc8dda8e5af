package unnamed;

final class LicenseAcceptAction implements ActionCallback {

	private LicenseDialog dialog;

    LicenseAcceptAction(LicenseDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void execute() {
        dialog.dialog.setVisible(false);

        // create email preview dialog if not
        // already created
        if (dialog.registrationDialog == null)
        {
            dialog.registrationDialog = new EmailPreviewDialog();
        }
        dialog.registrationDialog.fillDetails(
            String.valueOf(dialog.timeStamp), dialog.name, dialog.address, dialog.city, dialog.region, dialog.postalCode, dialog.country, dialog.phone, dialog.email);

        dialog.dialog.setVisible(false);
        dialog.registrationDialog.setVisible(true);
	}

}
