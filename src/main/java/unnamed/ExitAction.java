/*
 * Ends the application: the owner prepares to exit, then saves its workspace, and then the JVM
 * stops with status 0.
 */
package unnamed;

final class ExitAction implements ActionCallback
{
    private MainFrame owner = null;

    ExitAction(final MainFrame owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void invoke()
    {
        this.owner.prepareExit();
        this.owner.saveWorkspace();
        System.exit(0);
    } // execute
} // ExitAction
