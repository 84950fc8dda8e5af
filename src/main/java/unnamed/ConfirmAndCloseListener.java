/*
 * Performs a replacement through a ReplaceActionListener built on the same dialog, passing the
 * event on, and only then calls find2 on that dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmAndCloseListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        new ReplaceActionListener(this.filter).actionPerformed(e);
        this.filter.find2();
    }
    ConfirmAndCloseListener(FindReplaceDialog frame) {
        this.filter = frame;
    }
    private FindReplaceDialog filter;
}
