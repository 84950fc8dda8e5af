/*
 * Builds a new RegistrationTemplate and passes it to a new LicenseDialog2 on each call.
 */
package unnamed;

final class ShowSummaryAction implements ActionCallback
{
    ShowSummaryAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final RegistrationTemplate template = new RegistrationTemplate();
        new LicenseDialog2(template);
    } // execute
} // ShowSummaryAction
