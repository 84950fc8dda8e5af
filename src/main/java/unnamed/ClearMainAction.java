/*
 * Empties the text area held in MainFrame's static topArea field each time the callback runs.
 */
package unnamed;

final class ClearMainAction implements ActionCallback
{
    ClearMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.topArea.clear();
    } // execute
} // ClearMainAction
