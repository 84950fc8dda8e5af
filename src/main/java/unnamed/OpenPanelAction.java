/*
 * Shows the single ConfigurationDialog instance from getInstance each time the callback runs.
 */
package unnamed;

final class OpenPanelAction implements ActionCallback
{
    OpenPanelAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final ConfigurationDialog dialog = ConfigurationDialog.getInstance();
        dialog.setVisible(true);
    }
} // OpenPanelAction
