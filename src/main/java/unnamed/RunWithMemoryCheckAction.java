/*
 * Runs MainFrame.applyFilter and reports any Throwable it raises through ErrorReporter, with a
 * localized button text and title.
 */
package unnamed;

final class RunWithMemoryCheckAction implements ActionCallback
{
    RunWithMemoryCheckAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        try
        {
            MainFrame.applyFilter();
        } // try
        catch (final Throwable ex)
        {
            // Catching Throwable also covers Errors such as OutOfMemoryError, so a failed run
            // shows a details dialog instead of propagating.
            final String buttonText = Messages.get("throwable.exception.message");
            final String title = Messages.get("out.of.memory.exception.message");
            ErrorReporter.showExceptionWithDetails(ex, buttonText, title);
        } // catch
    } // execute
} // RunWithMemoryCheckAction
