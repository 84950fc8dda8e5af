package unnamed;

final class RefreshAuxiliarAction implements ActionCallback
{
    RefreshAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.auxArea.refresh();
    } // execute
} // RefreshAuxiliarAction
