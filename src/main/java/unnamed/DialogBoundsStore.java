/*
 * Holds one static, shared copy of a dialog's last location and size, so the dialog can be
 * stretched from the screen origin to full size and later put back. It also keeps a one-shot flag
 * that one caller sets and a later caller takes.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;

public final class DialogBoundsStore {
    private static Dimension savedSize;
    private static Point savedLocation;
    private static boolean restoreRequested = false;

    public static void saveBounds(JDialog dialog) {
        savedLocation = dialog.getLocation();
        savedSize = dialog.getSize();
    }

    public static void restoreBounds(JDialog dialog) {
        // Nothing happens before the first saveBounds call.
        if (savedLocation != null && savedSize != null) {
            dialog.setBounds(savedLocation.x, savedLocation.y, savedSize.width, savedSize.height); // one move: no half-way bounds reach the listeners
        }
    }

    public static void maximizeDialog(JDialog dialog) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dialog.setBounds(0, 0, screenSize.width, screenSize.height); // one move: no half-way bounds reach the listeners
    }

    public static void requestRestore() {
        restoreRequested = true;
    }

    /**
     * Returns true at most once per request, since reading a set flag also clears it.
     */
    public static boolean consumeRestoreRequest() {
        if (restoreRequested) {
            restoreRequested = false;
            return true;
        }
        return false;
    }
}
