/*
 * Makes the given main frame visible on any action event, undoing a hide such as the one
 * EscapeHandler performs.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowWindowListener2 implements ActionListener {
    private MainFrame filter;

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.filter.setVisible(true);
    }
    ShowWindowListener2(MainFrame frame) {
        this.filter = frame;
    }
}
