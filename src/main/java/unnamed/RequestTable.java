/*
 * Table whose tooltip shows the agent of the latest request for the row under the mouse, looked up
 * through the owner frame's itemTable and itemTableModel; away from any row it returns an empty
 * string.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

final class RequestTable extends JTable {
  private ServerFrame owner = null;

  public RequestTable(ServerFrame owner, TableModel tableModel) {
    super(tableModel);
    this.owner = owner;
  }
  
  public final String getToolTipText(MouseEvent e) {
    Point p = e.getPoint();
    int rowIndex = owner.itemTable.rowAtPoint(p);
    if(rowIndex >= 0 && rowIndex <= owner.itemTableModel.getRowCount()) {
      return Messages.get("network.request.agent.name",
        owner.itemTableModel.getAgent(rowIndex));
    }
    return new String();
  }
}
