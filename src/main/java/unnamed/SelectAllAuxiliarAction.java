/*
 * Selects all text in the auxiliary area held in MainFrame's static auxArea field.
 */
package unnamed;

final class SelectAllAuxiliarAction implements ActionCallback
{
    SelectAllAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.auxArea.selectAll();
    } // execute
} // SelectAllAuxiliarAction
