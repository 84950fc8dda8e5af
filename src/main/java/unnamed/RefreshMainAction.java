/*
 * Asks the top area held in MainFrame to update its text information.
 */
package unnamed;

final class RefreshMainAction implements ActionCallback
{
    RefreshMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.topArea.updateTextInfo();
    } // execute
} // RefreshMainAction
