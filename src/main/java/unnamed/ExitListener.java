/*
 * Ends the application when its action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExitListener implements ActionListener {
    private MainFrame filter;

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.filter.releaseResources();
        this.filter.saveWorkspace();
        // Runs last because System.exit does not return, so releasing resources and saving the
        // workspace must come before it.
        System.exit(0);
    }
    ExitListener(MainFrame frame) {
        this.filter = frame;
    }
}
