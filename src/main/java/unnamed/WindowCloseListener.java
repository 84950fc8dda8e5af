package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Treats closing the window like cancel.
 */
final class WindowCloseListener extends WindowAdapter {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    WindowCloseListener(final TableFormatDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * Gets fired when closing the window.
     *
     * @param event the event fired
     */
    @Override
    public final void windowClosing(final WindowEvent event) {
        dialog.preview.onDisplay();
        // Empties the output so getOutput returns nothing after the window is closed;
        // DISPOSE_ON_CLOSE then disposes the dialog.
        dialog.output = new StringBuffer();
        super.windowClosing(event);
    }
}
