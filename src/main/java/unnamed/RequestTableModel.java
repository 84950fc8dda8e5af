/*
 * Read-only table model that counts requests per URI. recordRequest either raises the count of the
 * existing row for a URI or appends a new row with a count of one, and every change fires a full
 * data-changed event so the view redraws. Rows live in this class's own list rather than in
 * DefaultTableModel's storage, so the row count, the values and the agent lookup all come from
 * that list, and a null or empty list yields 0 or an empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.table.DefaultTableModel;

final class RequestTableModel extends DefaultTableModel {
  private String[] columnTitles = {
    Messages.get("network.request.table.title.uri"),
    Messages.get("network.request.table.title.request"),
  };
  private ArrayList rows = new ArrayList();

  RequestTableModel(ServerFrame owner) {
  }
  
  public final void clear() {
    rows = new ArrayList();
    fireTableDataChanged();
  }
  
  public final void recordRequest(String uri, String agent) {
    if(rows == null) {
      rows = new ArrayList();
    }
    RequestRow foundRow = null;
    Iterator rowsIte = rows.iterator();
    // A linear scan over all rows; since a row is added only when no row matches, at most one row
    // holds a given URI.
    while(rowsIte.hasNext()) {
      RequestRow row = (RequestRow)rowsIte.next();
      if(row.uri.equals(uri)) {
        foundRow = row;
      }
    }
    // row already exists, just increment counter
    if(foundRow != null) {
      foundRow.requestCount = foundRow.requestCount + 1;
      foundRow.agent = agent;
      fireTableDataChanged();
      return;
    }
    // row does not exist, create new
    RequestRow row = new RequestRow(this, uri, 1, agent);
    rows.add(row);
    fireTableDataChanged();
  }
  
  public final boolean isCellEditable(int row, int col) {
    return false;
  }
  
  public final int getColumnCount() {
    return columnTitles.length;
  }

  public final String getColumnName(int index) {
    return columnTitles[index];
  }
  
  public final int getRowCount() {
    if(rows == null) {
      return 0;
    }
    return rows.size();
  }

  public final Object getValueAt(int rowIndex, int columnIndex) {
    if(rows == null || rows.size() == 0) {
      return new String();
    }
    RequestRow row = (RequestRow)rows.get(rowIndex);
    // Column 0 is the URI and column 1 the boxed count; any other index reports an internal error
    // and falls through to an empty string.
    switch(columnIndex) {
      case 0: return row.uri;
      case 1: return new Integer(row.requestCount);
      default: {
        ErrorReporter.showErrorMessage(Messages.get("internal.error.10")); 
      }
    }
    return new String();
  }

  public final String getAgent(int rowIndex) {
    if(rows == null || rows.size() == 0) {
      return new String();
    }
    if(rowIndex < 0 || rowIndex >= rows.size()) {
      return new String();
    }
    RequestRow row = (RequestRow)rows.get(rowIndex);
    return row.agent;
  }
}
