package unnamed;

final class ClearAuxiliarAction implements ActionCallback
{
    ClearAuxiliarAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.auxArea.clear();
    } // execute
} // ClearAuxiliarAction
