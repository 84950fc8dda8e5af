package unnamed;

final class RunFilterAction implements ActionCallback
{
    RunFilterAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        MainFrame.showSendDialog();
    } // execute
} // RunFilterAction
