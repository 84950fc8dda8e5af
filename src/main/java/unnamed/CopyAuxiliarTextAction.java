package unnamed;

final class CopyAuxiliarTextAction implements ActionCallback
{
    CopyAuxiliarTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        final String text = MainFrame.auxArea.getText();
        FilterRegistryHolder.getInstance().copyToClipboard(text);
    } // execute
} // CopyAuxiliarTextAction
