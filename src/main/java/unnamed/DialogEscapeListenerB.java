/*
 * On Escape, records the key event's time in the dialog's closeTime and then hides its ownDialog.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class DialogEscapeListenerB extends KeyAdapter {

    @Override
    public final void keyPressed(KeyEvent e) {
        super.keyPressed(e);
        // Matches because the escape character's code, 27, is the same value as VK_ESCAPE.
        if (e.getKeyChar() == KeyEvent.VK_ESCAPE) {
            this.filter.closeTime = e.getWhen();
            this.filter.ownDialog.setVisible(false);
        }
    }
    DialogEscapeListenerB(FindReplaceDialog frame) {
        this.filter = frame;
    }
    private FindReplaceDialog filter;
}
