package unnamed;

final class SelectAllOutputAction implements ActionCallback
{
    SelectAllOutputAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.bottomArea.selectAll();
    } // execute
} // SelectAllOutputAction
