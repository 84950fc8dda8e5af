/*
 * Builds the control-on-the-right window arrangement from the desktop pane's size and has the
 * owner frame apply it.
 */
package unnamed;

import java.awt.Dimension;

final class ResizeControlOnRightAction implements ActionCallback
{
    private MainFrame owner = null;

    ResizeControlOnRightAction(final MainFrame owner)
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
                size.height, LayoutType.CONTROL_ON_THE_RIGHT);
        this.owner.applyLayout(layout);
    } // execute
} // ResizeControlOnRightAction
