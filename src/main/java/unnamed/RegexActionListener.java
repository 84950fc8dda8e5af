/*
 * Keeps case sensitivity on while regex mode is on, since find2 compiles patterns without case
 * flags. Turning regex on saves the box state in caseSensitiveMemo and locks the box; turning it
 * off restores the state and unlocks the box.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RegexActionListener implements ActionListener {
  private FindReplaceDialog dialog = null;

  RegexActionListener(FindReplaceDialog dialog) {
    this.dialog = dialog;
  }
  
  public final void actionPerformed(ActionEvent evt) {
    if(dialog.regexBox.isSelected()) {
      dialog.caseSensitiveMemo = dialog.caseSensitiveBox.isSelected();
      dialog.caseSensitiveBox.setSelected(true);
      dialog.caseSensitiveBox.setEnabled(false);
    } else {
      dialog.caseSensitiveBox.setSelected(dialog.caseSensitiveMemo);
      dialog.caseSensitiveBox.setEnabled(true);
    }
  }
}
