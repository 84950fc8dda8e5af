/*
 * Key handling for the search field: Down hands focus to the result table, Enter picks the match
 * only when exactly one row is listed, and Escape closes the dialog and clears the field.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A key listener
 * @see SearchDialog#SearchDialog
 */
final class SearchFieldKeyListener extends KeyAdapter {
   private SearchDialog dialog;

   SearchFieldKeyListener(SearchDialog d) {
      super();
      dialog = d;
   }

   public final void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();
      if (keyCode == KeyEvent.VK_DOWN) {
         if (dialog.table.getRowCount() > 0) {
            // Selects the first row so that the table's own Enter handling has a row to use.
            dialog.table.changeSelection(0, 0, false, false);
            dialog.table.requestFocus();
         }
      }

      if (keyCode == KeyEvent.VK_ENTER) {
         if (dialog.table.getRowCount() == 1) {
            if (dialog.selectRow(0)) {
               dialog.setVisible(false);
               dialog.searchField.setText("");
            }
         }
      }

      if (keyCode == KeyEvent.VK_ESCAPE) {
         dialog.setVisible(false);
         dialog.searchField.setText("");
      }
   }
}
