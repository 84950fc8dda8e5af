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
      dialog.textArea.replaceSelection(replaceStr);
      dialog.find2();
    }
  }
}
