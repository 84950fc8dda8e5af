/*
 * Opens a new ShortcutsDialog owned by the main frame; if building it throws IOException, the
 * exception message is put into a localized text and shown through ErrorReporter.
 */
package unnamed;

import java.io.IOException;

final class OpenShortcutsAction implements ActionCallback
{
    OpenShortcutsAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        try
        {
            // A new dialog is built on each call, and no reference to it is kept here.
            new ShortcutsDialog(MainFrame.frame);
        } // try
        catch (final IOException ex)
        {
            final String message = ex.getMessage();
            final String formatMessage = Messages.get(
                    "exception.while.reading.shorcut.file", message);
            ErrorReporter.showError(MainFrame.frame, formatMessage);
        } // catch
    } // execute
} // OpenShortcutsAction
