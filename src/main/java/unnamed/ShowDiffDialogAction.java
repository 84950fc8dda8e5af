package unnamed;

import javax.swing.JDialog;

final class ShowDiffDialogAction implements ActionCallback
{
    ShowDiffDialogAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        if (MainFrame.otherDialog == null)
        {
            final JDialog parent = MainFrame.frame;
            MainFrame.otherDialog = new ServerFrame(MainFrame.topArea,
                    MainFrame.auxArea, MainFrame.bottomArea);
        } // if
        MainFrame.otherDialog.setVisible(true);
    } // execute
} // ShowDiffDialogAction
