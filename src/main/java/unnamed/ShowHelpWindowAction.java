/*
 * Shows the single HelpFrame instance and then refreshes it, so the refresh runs after the window
 * is visible.
 */
package unnamed;

final class ShowHelpWindowAction implements ActionCallback
{
    ShowHelpWindowAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final HelpFrame window = HelpFrame.getInstance();
        window.setVisible(true);
        window.refresh();
    } // execute
} // ShowHelpWindowAction
