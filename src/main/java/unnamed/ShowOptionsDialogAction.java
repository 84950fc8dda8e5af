/*
 * On the first call, creates the scrapbook dialog, stores it in MainFrame.previewFrame and adds
 * the find action; on later calls, shows the stored dialog.
 */
package unnamed;

import javax.swing.JDialog;

final class ShowOptionsDialogAction implements ActionCallback
{
    ShowOptionsDialogAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        if (MainFrame.previewFrame != null)
        {
            MainFrame.previewFrame.setVisible(true);
        } // if
        else
        {
            final JDialog parent = MainFrame.frame;
            // This branch only builds and configures the dialog; setVisible is called only on the
            // branch where an instance already exists.
            MainFrame.previewFrame = new ScrapBookDialog();
            MainFrame.previewFrame.addAction(ToolbarActions
                    .getFindScrapbookAuxiliarAction());
        } // else
    } // execute
} // ShowOptionsDialogAction
