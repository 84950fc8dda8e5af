/*
 * Initializes settings, then builds the main window on the Swing event thread through invokeLater.
 */
package unnamed;

final class AppLauncher implements Runnable {

    public static void main(String[] args) {

        Settings.initialize(true);
        javax.swing.SwingUtilities.invokeLater(new AppLauncher());
    }

    @Override
    public final void run() {

        new MainFrame();
    }
}
