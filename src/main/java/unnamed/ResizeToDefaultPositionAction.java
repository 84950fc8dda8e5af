/*
 * Builds the default-position window arrangement from the desktop pane's size and has the owner
 * frame apply it.
 */
package unnamed;

import java.awt.Dimension;

final class ResizeToDefaultPositionAction implements ActionCallback
{
    private MainFrame owner = null;

    ResizeToDefaultPositionAction(final MainFrame owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void invoke()
    {
        // The size is read when the callback runs, so the layout fits the pane as it is sized at
        // that moment.
        final Dimension size = this.owner.desktopPane.getSize();
        final WindowLayout layout = Settings.createWindow(size.width,
                size.height, LayoutType.DEFAULT_POSITION);
        this.owner.applyLayout(layout);
    } // execute
} // ResizeToDefaultPositionAction
