/*
 * Asks the bottom area held in MainFrame to update its text information.
 */
package unnamed;

final class RefreshOutputAction implements ActionCallback
{
    RefreshOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.bottomArea.updateTextInfo();
    } // execute
} // RefreshOutputAction
