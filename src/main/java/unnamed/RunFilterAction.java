/*
 * Opens the send dialog through MainFrame's static showSendDialog each time the callback runs.
 */
package unnamed;

final class RunFilterAction implements ActionCallback
{
    RunFilterAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.showSendDialog();
    } // execute
} // RunFilterAction
