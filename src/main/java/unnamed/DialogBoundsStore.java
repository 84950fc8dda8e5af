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
        if (savedLocation != null && savedSize != null) {
            dialog.setLocation(savedLocation.x, savedLocation.y);
            dialog.setSize(savedSize.width, savedSize.height);
        }
    }

    public static void maximizeDialog(JDialog dialog) {
        dialog.setLocation(0, 0);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        dialog.setSize(screenSize.width, screenSize.height);
    }

    public static void requestRestore() {
        restoreRequested = true;
    }

    public static boolean consumeRestoreRequest() {
        if (restoreRequested) {
            restoreRequested = false;
            return true;
        }
        return false;
    }
}
