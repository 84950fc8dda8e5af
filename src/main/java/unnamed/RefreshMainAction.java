package unnamed;

final class RefreshMainAction implements ActionCallback
{
    RefreshMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.topArea.refresh();
    } // execute
} // RefreshMainAction
