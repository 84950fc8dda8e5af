/*
 * Replaces the text area's selection with the replace field's text, but only when isSelectionMatch
 * confirms that the selection still matches the current search settings.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReplaceActionListener implements ActionListener {
  private FindReplaceDialog dialog = null;

  ReplaceActionListener(FindReplaceDialog dialog) {
    this.dialog = dialog;
  }
  
  public final void actionPerformed(ActionEvent evt) {
    String replaceStr = dialog.replaceField.getText();
    if(dialog.isSelectionMatch()) {
      dialog.textArea.replaceSelection(replaceStr);
    }
  }
}
