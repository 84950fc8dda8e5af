/*
 * Opens a new HelpDialog owned by the main frame; if building it throws IOException, the exception
 * message is put into a localized text and shown through ErrorReporter.
 */
package unnamed;

import java.io.IOException;

final class OpenHelpAction implements ActionCallback
{
    OpenHelpAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        try
        {
            // A new dialog is built on each call, and no reference to it is kept here.
            new HelpDialog(MainFrame.frame);
        } // try
        catch (final IOException ex)
        {
            final String message = ex.getMessage();
            final String formatMessage = Messages.get(
                    "exception.while.reading.help.file", message);
            ErrorReporter.showError(MainFrame.frame, formatMessage);
        } // catch
    } // execute
} // OpenHelpAction
