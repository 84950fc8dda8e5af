/*
 * Closes the registration form by hiding its inner dialog, which is not disposed.
 */
package unnamed;

final class CancelAction2 implements ActionCallback
{
 private RegistrationDialog dialog;

 CancelAction2(final RegistrationDialog form)
 {
  super();
  dialog = form;
 }

 @Override
 public final void invoke()
 {
  dialog.dialog.setVisible(false);
 }
}
