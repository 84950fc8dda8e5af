/*
 * Lets the user pick a file through AppUtils and writes the returned path into the control panel's
 * target field.
 */
package unnamed;

final class ChooseFileAction implements ActionCallback
{
    ChooseFileAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final String target = AppUtils.chooseOpenFile(MainFrame.frame, null,
                1);
        MainFrame.controlPanel.setTargetDirText(target);
    } // execute
} // ChooseFileAction
