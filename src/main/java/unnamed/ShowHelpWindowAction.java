package unnamed;

final class ShowHelpWindowAction implements ActionCallback
{
    ShowHelpWindowAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void execute()
    {
        final HelpWindow window = HelpWindow.getInstance();
        window.setVisible(true);
        window.refresh();
    } // execute
} // ShowHelpWindowAction
