/*
 * Empties the text area held in MainFrame's static auxArea field each time the callback runs.
 */
package unnamed;

final class ClearAuxiliarAction implements ActionCallback
{
    ClearAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.auxArea.clear();
    } // execute
} // ClearAuxiliarAction
