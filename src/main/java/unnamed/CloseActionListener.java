/*
 * Hides the find and replace dialog when its close button fires an action, without recording a
 * close time.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseActionListener implements ActionListener {
  private FindReplaceDialog dialog = null;

  CloseActionListener(FindReplaceDialog dialog) {
    this.dialog = dialog;
  }
  
  public final void actionPerformed(ActionEvent evt) {
    dialog.setVisible(false);
  }
}
