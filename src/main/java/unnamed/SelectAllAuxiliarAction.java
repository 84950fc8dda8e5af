package unnamed;

final class SelectAllAuxiliarAction implements ActionCallback
{
    SelectAllAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.auxArea.selectAll();
    } // execute
} // SelectAllAuxiliarAction
