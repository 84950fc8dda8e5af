package unnamed;

final class ShowScrapBookEditorFindAction implements ActionCallback
{
    ShowScrapBookEditorFindAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        MainFrame.previewFrame.showEditorFindDialog();
    } // execute
} // ShowScrapBookEditorFindAction
