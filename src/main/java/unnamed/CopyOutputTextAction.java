package unnamed;

final class CopyOutputTextAction implements ActionCallback
{
    CopyOutputTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        final String text = MainFrame.bottomArea.getText();
        FilterRegistryHolder.getInstance().copyToClipboard(text);
    } // execute
} // CopyOutputTextAction
