package unnamed;

final class RefreshOutputAction implements ActionCallback
{
    RefreshOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.bottomArea.refresh();
    } // execute
} // RefreshOutputAction
