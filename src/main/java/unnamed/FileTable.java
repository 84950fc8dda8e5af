package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Table of file entries whose tool tips and column widths come from its FileTableModel.
 */
public final class FileTable extends JTable {
  private FileTableModel fileModel = null;

  protected FileTable(FileTableModel model) {
    super(model);
    fileModel = model;
  }

  public final Class getColumnClass(int modelColumnIndex) {
    // The column index received here is the view one, so it is converted
    // to the model one before the class is chosen.
    int modelIndex = convertColumnIndexToModel(modelColumnIndex);
    // Columns 2 and 3 report ImageIcon so the table draws their icons as images rather than as
    // text; all others use the default renderer.
    switch (modelIndex) {
      case 0:
        return Object.class;
      case 1:
        return Object.class;
      case 2:
        return ImageIcon.class;
      case 3:
        return ImageIcon.class;
      case 4:
        return Object.class;
      default:
        return Object.class;
    }
  }

  // Overridden to define the tool tips of the table cells.
  public final String getToolTipText(final MouseEvent e) {
    String tip = null;
    Point p = e.getPoint();
    int rowViewIndex = rowAtPoint(p);
    int columnViewIndex = columnAtPoint(p);
    
    // The model is queried with model indices, so sorting or reordering columns in the view still
    // reaches the right entry.
    int rowModelIndex = convertRowIndexToModel(rowViewIndex);
    int columnModelIndex = convertColumnIndexToModel(columnViewIndex);

    // A null from the model means no cell tool tip, so the default one is used.
    if ((tip = fileModel.tooltipAt(rowModelIndex, columnModelIndex)) != null)
      return tip;
    else
      return super.getToolTipText(e);
  }

  /**
   * Call after the rows are set, because the location width is taken from the current targets.
   */
  protected final void adjustColumnWidths() {
    // Disable auto resize...
    setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // Now adjust the each column's preferred width to the content of the
    // column's title. The location column follows its longest entry, capped at 800.
    // Number of the row.
    getColumnModel().getColumn(0).setPreferredWidth((int) (new JLabel(getColumnName(0))).getPreferredSize().getWidth() + Settings.getColumnPadding());
    // Location.
    String longest = fileModel.longestTarget();
    int locationColumnWidth = 0;
    // With no rows, or only empty targets, the location column is sized to its title instead.
    if ("".equals(longest)) {
      locationColumnWidth = (int) (new JLabel(getColumnName(1))).getPreferredSize().getWidth() + Settings.getColumnPadding();
    }
    else {
      // No padding is added here, unlike the widths taken from column titles.
      locationColumnWidth = (int) (new JLabel(longest)).getPreferredSize().getWidth();
      if (locationColumnWidth > 800)
        locationColumnWidth = 800;
    }
    getColumnModel().getColumn(1).setPreferredWidth(locationColumnWidth);
    // Type.
    getColumnModel().getColumn(2).setPreferredWidth((int) (new JLabel(getColumnName(2))).getPreferredSize().getWidth() + Settings.getColumnPadding());
    // Status.
    getColumnModel().getColumn(3).setPreferredWidth((int) (new JLabel(getColumnName(3))).getPreferredSize().getWidth() + Settings.getColumnPadding());
    // Size.
    getColumnModel().getColumn(4).setPreferredWidth((int) (new JLabel(getColumnName(4))).getPreferredSize().getWidth() + Settings.getColumnPadding());
  }
}
