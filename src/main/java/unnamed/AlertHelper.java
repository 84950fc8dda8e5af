/*
 * Shows a warning and repeats an alert sound until the user acknowledges it, either through a
 * modal dialog or by typing on the console, depending on Settings.isDialogsEnabled.
 */
package unnamed;

import java.awt.Component;
import java.io.IOException;

import javax.swing.JOptionPane;

public final class AlertHelper {
    public static void showAlert(Component parentWindow) {
        Thread thread1;

        thread1 = new Thread(new AlertRepeater());
        // Set before the thread starts so AlertRepeater sees true on its first check and plays at
        // least once.
        alertActive = true;
        thread1.start();
        if (Settings.isDialogsEnabled()) {
            JOptionPane.showMessageDialog(parentWindow, Messages.get("alert.window.message"), Messages.get("alert.window.title"), JOptionPane.WARNING_MESSAGE);
            alertActive = false;
        } else {
            System.out.println(Messages.get("alert.message"));
            byte[] bytes = new byte[100];
            try {
                // wait until the user enters something on the console
                while (System.in.read(bytes) == 0) {}
            } catch (IOException e) { }
        }
        // Cleared on both paths, so the repeater ends after its current sleep.
        alertActive = false;
    }

    static boolean alertActive = false;

}
