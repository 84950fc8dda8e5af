/*
 * Replaces each match in the chosen direction: find2 selects a match, the selection is replaced,
 * and this repeats until the selection left by find2 no longer matches. Going backward, the caret
 * returns to where the replacement starts, so the next search sees only earlier text.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReplaceAllActionListener implements ActionListener {
  private FindReplaceDialog dialog = null;

  ReplaceAllActionListener(FindReplaceDialog dialog) {
    this.dialog = dialog;
  }
  
  public final void actionPerformed(ActionEvent evt) {
    String replaceStr = dialog.replaceField.getText();
    dialog.find2();
    while(dialog.isSelectionMatch()) {
      int start = dialog.textArea.getSelectionStart();
      dialog.textArea.replaceSelection(replaceStr);
      // going backward, search on before the replaced text
      if(dialog.backwardButton.isSelected()) dialog.textArea.setCaretPosition(start);
      dialog.find2();
    }
  }
}
