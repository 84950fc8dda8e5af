package unnamed;

final class ResetStateAction implements ActionCallback
{
    ResetStateAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.updateHelpPanel();
    } // execute
} // ResetStateAction
