/*
 * Re-checks all eight registration form documents on each change and enables the
 * create-registration-email toolbar action only while every one reports valid.
 */
package unnamed;

final class FormStateListener implements ChangeWatcher
{
 private RegistrationDialog dialog;
 FormStateListener(final RegistrationDialog form)
 {
  super();
  dialog = form;
 }

 @Override
 public final void onChange()
 {
  boolean valid;
  // The && chain stops at the first invalid document, so later isValid calls are skipped in that
  // case.
  valid = dialog.nameDocument.isValid() && dialog.addressDocument.isValid() && dialog.cityDocument.isValid() && dialog.stateDocument.isValid() &&
          dialog.zipDocument.isValid() && dialog.countryDocument.isValid() && dialog.emailDocument.isValid() && dialog.phoneDocument.isValid();
  if(valid)
  {
   ToolbarActions.getCreateRegistrationEmailAction().setEnabled(true);
  }
  else
  {
   ToolbarActions.getCreateRegistrationEmailAction().setEnabled(false);
  }
 }
}
