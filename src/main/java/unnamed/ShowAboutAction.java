/*
 * Creates the About window once, caches it in MainFrame.helperPanel, and shows that same instance
 * again on every later call.
 */
package unnamed;

final class ShowAboutAction implements ActionCallback
{
    ShowAboutAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        if (MainFrame.helperPanel == null)
        {
            MainFrame.helperPanel = new AboutDialog(MainFrame.frame);
        } // if
        MainFrame.helperPanel.setVisible(true);
    } // execute
} // ShowAboutAction
