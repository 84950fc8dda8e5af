/*
 * Table model over a list of FileEntry rows with five columns: a 1-based row number, the target, a
 * type icon, a status icon and a readable size. Cell values and tool tips are computed on each
 * call from the entry at the model row, so the rows list is the only state that changes. It also
 * joins all targets into line-separated text and finds the longest target, which FileTable uses to
 * size the location column.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

public final class FileTableModel extends AbstractTableModel {
  /**
   * Column titles are looked up once per model; their count sets getColumnCount, so the column
   * indices 0 to 4 used below must stay in step with this array.
   */
  private String[] columnNames = {Messages.get("table.column.row.number"),
                                  Messages.get("table.column.location.title"),
                                  Messages.get("table.column.type"),
                                  Messages.get("table.column.status"),
                                  Messages.get("table.column.size")};
  /**
   * Holds FileEntry objects; it starts empty so that row counting works before setRows is called.
   */
  private ArrayList rows = new ArrayList();
  /**
   * Icons are loaded once per model and shared by every row that shows them.
   */
  private ImageIcon fileIcon = UiUtils.loadIcon("/resources/file-icon.png");
  private ImageIcon urlIcon = UiUtils.loadIcon("/resources/earth-icon.png");
  private ImageIcon textIcon = UiUtils.loadIcon("/resources/text-document-icon.png");
  private ImageIcon okIcon = UiUtils.loadIcon("/resources/green-check-icon.png");
  private ImageIcon crossIcon = UiUtils.loadIcon("/resources/yellow-cross-icon.png");
  private ImageIcon invalidIcon = UiUtils.loadIcon("/resources/invalid-icon.png");

  /**
   * Keeps the given list itself rather than a copy, and fires no change event of its own.
   */
  protected final void setRows(ArrayList rowsArray) {
    rows = rowsArray;
  }
  
  public final int getColumnCount() { 
    return columnNames.length; 
  }

  public final String getColumnName(int col) { 
    return columnNames[col]; 
  }

  public final int getRowCount() { 
    return rows.size(); 
  }

  public final Object getValueAt(int row, int col) { 
    switch (col) {
      case 0:
        // Row numbers are 1-based: model row 0 shows 1.
        return new Integer(row + 1);
      case 1:
        FileEntry rF0 = (FileEntry) rows.get(row);
        return rF0.target;
      case 2:
        FileEntry rF1 = (FileEntry) rows.get(row);
        switch (rF1.format) {
          case FILE:
            return fileIcon;
          case URL:
            return urlIcon;
          case TEXT:
            return textIcon;
          // An unknown format reports an internal error and leaves the cell empty.
          default:
            ErrorReporter.showErrorMessage(Messages.get("internal.error.5"));
            return new String();
        }
      case 3:
        FileEntry rF2 = (FileEntry) rows.get(row);
        switch (rF2.encoding) {
          case OK:
            return okIcon;
          case NOT_VERIFIED:
            return crossIcon;
          // Anything other than OK or NOT_VERIFIED, INVALID included, shows the invalid icon
          // without any error report.
          default:
            return invalidIcon;
        } 
      case 4:
        FileEntry rF3 = (FileEntry) rows.get(row);
        // A size of -1 means none is known and yields an empty cell; other sizes are truncated
        // into the largest unit that fits, e.g. 5000 bytes is under 1024 * 1024, so it shows 5000
        // / 1024 = 4 kilobytes.
        long size3 = rF3.size;
        if (size3 == -1L)
          return new String();
        if (size3 < 1024)
          return Messages.get("table.column.size.label.bytes", String.valueOf((int) size3));
        if (size3 < 1024 * 1024)
          return Messages.get("table.column.size.label.kilobytes", String.valueOf((int) (size3 / 1024)));
        // 1024 * 1024 * 1024 still fits in an int, so this limit is exact; anything from that size
        // upward is shown in whole gigabytes.
        if (size3 < 1024 * 1024 * 1024)
          return Messages.get("table.column.size.label.megabytes", String.valueOf((int) (size3 / (1024 * 1024))));
        else
          return Messages.get("table.column.size.label.gigabytes", String.valueOf((int) (size3 / (1024 * 1024 * 1024))));
      default:
        return new String();
    }
  }

  /**
   * Appends each target followed by a line break, the last one included, using CRLF when DOS line
   * endings are set and LF otherwise; with no rows the result is an empty string.
   */
  protected final String joinTargets() {
    final StringBuffer buf = new StringBuffer();
    Iterator i = rows.iterator();
    while (i.hasNext()) {
      FileEntry rF = (FileEntry) i.next();
      buf.append(rF.target);
      if (Settings.isDosLineEnding())
        buf.append("\r\n");
      else
        buf.append("\n");
    }
    return buf.toString();
  }

  /**
   * Keeps the first target that is strictly longer than all before it, so on a tie the earlier row
   * wins; with no rows the result is an empty string.
   */
  protected final String longestTarget() {
    String longest = new String();
    Iterator i = rows.iterator();
    while (i.hasNext()) {
      FileEntry f = (FileEntry) i.next();
      String row = f.target;
      if (row.length() > longest.length())
        longest = row;
    }
    return longest;
  }
  
  /**
   * Only the type and status columns have tool tips; null for any other column makes FileTable
   * fall back to the default tip.
   */
  protected final String tooltipAt(int rowIndex, int colIndex) {
    switch (colIndex) {
      case 2:
        FileEntry rF0 = (FileEntry) rows.get(rowIndex);
        switch (rF0.format) {
          case FILE:
            return Messages.get("table.tooltip.type.file");
          case URL:
            return Messages.get("table.tooltip.type.url");
          case TEXT:
            return Messages.get("table.tooltip.type.text");
          default:
            ErrorReporter.showErrorMessage(Messages.get("internal.error.7"));
            return null;
        }
      case 3:
        FileEntry rF1 = (FileEntry) rows.get(rowIndex);
        switch (rF1.encoding) {
          case INVALID:
            return Messages.get("table.tooltip.status.invalid");
          case OK:
            return Messages.get("table.tooltip.status.ok");
          case NOT_VERIFIED:
            return Messages.get("table.tooltip.status.not.verified");
          default:
            ErrorReporter.showErrorMessage(Messages.get("internal.error.8"));
            return null;
        }
      default:
        return null;
    }
  }

  /**
   * Returns the live list, so changes made through it show in the table.
   */
  protected final ArrayList getRows() {
    return rows;
  }
  
  /**
   * Swaps in a new empty list instead of clearing the old one, so a list obtained earlier from
   * getRows keeps its entries; the event makes attached views redraw.
   */
  public final void clearContent() {
    rows = new ArrayList();
    fireTableDataChanged();
  }
}
