package unnamed;

final class ClearOutputAction implements ActionCallback
{
    ClearOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.bottomArea.clear();
    } // execute
} // ClearOutputAction
