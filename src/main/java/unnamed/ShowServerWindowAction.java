/*
 * Creates the server window once from the three shared text areas, caches it in
 * MainFrame.otherDialog, and makes it visible on every call.
 */
package unnamed;

import javax.swing.JDialog;

final class ShowServerWindowAction implements ActionCallback
{
    ShowServerWindowAction(final MainFrame owner)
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
} // ShowServerWindowAction
