/*
 * Selects all text in the bottom area held in MainFrame's static bottomArea field.
 */
package unnamed;

final class SelectAllOutputAction implements ActionCallback
{
    SelectAllOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.bottomArea.selectAll();
    } // execute
} // SelectAllOutputAction
