/*
 * When the current filter implements FilePaths, fills the top, auxiliary and bottom areas with its
 * example texts. If any of those areas would lose existing text, it first asks the user to
 * confirm. Filters that do not implement FilePaths leave all three areas unchanged.
 */
package unnamed;

import javax.swing.JOptionPane;

final class LoadExampleAction implements ActionCallback
{
    LoadExampleAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        if (MainFrame.currentFilter instanceof FilePaths)
        {
            final FilePaths filePaths = (FilePaths) MainFrame.currentFilter;
            boolean ask = false;
            String mainMessage = "";
            if (!MainFrame.topArea.isEmpty())
            {
                mainMessage = Messages.get("example.overwrite.main.input");
                ask = true;
            } // if
            String outputMessage = "";
            if (!MainFrame.bottomArea.isEmpty())
            {
                outputMessage = Messages.get("example.overwrite.output");
                ask = true;
            } // if
            String auxiliarMessage = "";
            // The auxiliary area raises the question only when it has text and the filter's
            // auxiliary example is also non-empty.
            if (!MainFrame.auxArea.isEmpty()
                    && !"".equals(filePaths.getAuxiliarPath()))
            {
                auxiliarMessage = Messages.get("example.overwrite.auxiliar");
                ask = true;
            } // if
            // YES is the default, so when nothing would be overwritten the examples load without
            // any dialog.
            int option = JOptionPane.YES_OPTION;
            if (ask)
            {
                // All three message pieces are always passed; pieces for areas that are empty stay
                // "", so if only the top area has text, the question names only that area.
                final String message = Messages.format(
                        "example.overwrite.question.message", mainMessage,
                        outputMessage, auxiliarMessage);
                final String title = Messages
                        .get("example.overwrite.question.title");
                option = JOptionPane.showConfirmDialog(MainFrame.frame,
                        message, title, JOptionPane.YES_NO_OPTION);
            } // if
            // Choosing No, or closing the dialog, which returns a value other than YES_OPTION,
            // leaves all three areas as they were.
            if (option == JOptionPane.YES_OPTION)
            {
                // The strings returned by the three getters are set directly as the editor
                // contents.
                MainFrame.topArea.setEditorText(filePaths.getMainPath());
                MainFrame.auxArea.setEditorText(filePaths.getAuxiliarPath());
                MainFrame.bottomArea.setEditorText(filePaths.getOutputPath());
            } // if
        } // if
    } // execute
} // LoadExampleAction
