/*
 * Selects all text in the top area held in MainFrame's static topArea field.
 */
package unnamed;

final class SelectAllMainAction implements ActionCallback
{
    SelectAllMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.topArea.selectAll();
    } // execute
} // SelectAllMainAction
