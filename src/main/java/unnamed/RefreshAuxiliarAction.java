/*
 * Asks the auxiliary area held in MainFrame to update its text information.
 */
package unnamed;

final class RefreshAuxiliarAction implements ActionCallback
{
    RefreshAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.auxArea.updateTextInfo();
    } // execute
} // RefreshAuxiliarAction
