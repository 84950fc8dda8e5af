/*
 * Escape handler for the replace-and-find button: it stores the event time in closeTime and then
 * hides the dialog; other keys get only the default handling.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ReplaceFindKeyListener extends KeyAdapter {
  private FindReplaceDialog dialog = null;

  ReplaceFindKeyListener(FindReplaceDialog dialog) {
    super();
    this.dialog = dialog;
  }
  
  public final void keyPressed(KeyEvent e) {
    super.keyPressed(e);
    if(e.getKeyChar() == KeyEvent.VK_ESCAPE) {
      dialog.closeTime = e.getWhen();
      dialog.ownDialog.setVisible(false);
    }
  }
}
