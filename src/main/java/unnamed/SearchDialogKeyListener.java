/*
 * Key handling for the result table: Enter sends the selected row to the tree and closes the
 * dialog, and Escape just closes it; both clear the field.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A key listener
 * @see SearchDialog#SearchDialog
 */
final class SearchDialogKeyListener extends KeyAdapter {
   private SearchDialog dialog;

   SearchDialogKeyListener(SearchDialog d) {
      super();
      dialog = d;
   }

   public final void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();

      if (keyCode == KeyEvent.VK_ENTER) {
         int row = dialog.table.getSelectedRow();
         // With no selected row, getSelectedRow gives -1 and the dialog stays open.
         if (dialog.selectRow(row)) {
            dialog.setVisible(false);
            dialog.searchField.setText("");
         }

      }
      if (keyCode == KeyEvent.VK_ESCAPE) {
         dialog.setVisible(false);
         dialog.searchField.setText("");
      }
   }
}
