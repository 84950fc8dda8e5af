/*
 * Empties the text area held in MainFrame's static bottomArea field each time the callback runs.
 */
package unnamed;

final class ClearOutputAction implements ActionCallback
{
    ClearOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.bottomArea.clear();
    } // execute
} // ClearOutputAction
