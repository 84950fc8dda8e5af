package unnamed;

final class ClearMainAction implements ActionCallback
{
    ClearMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.topArea.clear();
    } // execute
} // ClearMainAction
