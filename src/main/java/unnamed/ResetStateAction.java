/*
 * Hands off to MainFrame.updateHelpPanel; the callback itself keeps no state.
 */
package unnamed;

final class ResetStateAction implements ActionCallback
{
    ResetStateAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.updateHelpPanel();
    } // execute
} // ResetStateAction
