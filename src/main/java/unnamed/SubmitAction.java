/*
 * Reads the eight registration fields, hides the form and shows a fresh LicenseDialog built from
 * those values.
 */
package unnamed;

final class SubmitAction implements ActionCallback
{
 private RegistrationDialog dialog;

 SubmitAction(final RegistrationDialog form)
 {
  super();
  dialog = form;
 }

 @Override
 public final void invoke()
 {
  final String name = dialog.nameField.getText();
  final String address = dialog.addressField.getText();
  final String city = dialog.cityField.getText();
  final String state = dialog.stateField.getText();
  final String zip = dialog.zipField.getText();
  final String country = dialog.countryField.getText();
  final String email = dialog.emailField.getText();
  final String phone = dialog.phoneField.getText();
  dialog.dialog.setVisible(false);
  { // a new agreement each time: the fields may have changed since the last one
   // Arguments follow the constructor's order, with phone before email, which differs from the
   // order the fields are read in.
   dialog.previewDialog = new LicenseDialog(name, address, city, state, zip, country, phone, email);
  }
  dialog.dialog.setVisible(false);
  dialog.previewDialog.setVisible(true);
 }
}
