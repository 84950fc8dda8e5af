package unnamed;

final class CopyMainTextAction implements ActionCallback
{
    CopyMainTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        final String text = MainFrame.topArea.getText();
        FilterRegistryHolder.getInstance().copyToClipboard(text);
    } // execute
} // CopyMainTextAction
