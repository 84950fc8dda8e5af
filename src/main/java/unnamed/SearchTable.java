/*
 * Result table whose tooltip for a row is that row's match key, the getTitle of its Filter; with
 * no row under the pointer the tooltip text is empty.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * The Search Table
 * @see SearchDialog#SearchDialog
 */

final class SearchTable extends JTable {
   private SearchDialog dialog;

   public SearchTable(SearchDialog p, TableModel tm) {
      super(tm);
      dialog = p;
   }

   public final String getToolTipText(MouseEvent e) {
      int row = -1;
      Point p = e.getPoint();
      // dialog.table is this same table once the SearchDialog constructor has stored it.
      if ( (row = dialog.table.rowAtPoint(p)) >= 0) {
         if (row <= dialog.tableModel.getRowCount()) {
            return dialog.tableModel.getMatchKey(row);
         }
      }
      return new String();
   }
}
