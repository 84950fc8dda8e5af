/*
 * Forwards a button action to find2 on the owning FindReplaceDialog, ignoring the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.filter.find2();
    }
    ConfirmListener(FindReplaceDialog frame) {
        this.filter = frame;
    }
    private FindReplaceDialog filter;
}
