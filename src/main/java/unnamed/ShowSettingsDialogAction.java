/*
 * Builds one RegistrationDialog on the first call, stores it in MainFrame.registrationDialog, and
 * shows that same instance on every call.
 */
package unnamed;

final class ShowSettingsDialogAction implements ActionCallback
{
    ShowSettingsDialogAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        if (MainFrame.registrationDialog == null)
        {
            MainFrame.registrationDialog = new RegistrationDialog();
        } // if
        MainFrame.registrationDialog.setVisible(true);
    } // execute
} // ShowSettingsDialogAction
