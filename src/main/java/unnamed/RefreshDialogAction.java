package unnamed;

final class RefreshDialogAction implements ActionCallback
{
    RefreshDialogAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.previewFrame.clearEditor();
    } // execute
} // RefreshDialogAction
