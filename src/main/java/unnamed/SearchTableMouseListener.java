package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Reset the dialog after a selection, and transfer it to the tree selection
 */
final class SearchTableMouseListener extends MouseAdapter {
   private SearchDialog dialog;

   SearchTableMouseListener(SearchDialog d) {
      super();
      dialog = d;
   }

   public final void mouseClicked(MouseEvent e) {
      // Off any row, row is -1 and selectRow does nothing, yet the dialog still closes and clears.
      int row = dialog.table.rowAtPoint(e.getPoint());
      dialog.selectRow(row);
      dialog.setVisible(false);
      dialog.searchField.setText("");
   }
}
