package unnamed;

final class SelectAllMainAction implements ActionCallback
{
    SelectAllMainAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.topArea.selectAll();
    } // execute
} // SelectAllMainAction
