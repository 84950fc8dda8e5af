package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * A cell renderer for preview dialogs, which highlights every second row. This
 * improves the readability of the data.
 * 
 */
final class HighlightCellRenderer
    extends JLabel
    implements TableCellRenderer {

	/** HighlightCellRenderer default constructor. */
    HighlightCellRenderer(final PreviewTable table) {
        super();
        this.table = table;
    }

    /**
     * Renderer used to paint a table cell(every odd row).
     * 
     */
    @Override
    public final Component getTableCellRendererComponent(final JTable jtable,
                                                         final Object object,
                                                         final boolean flag,
                                                         final boolean flag1,
                                                         final int row,
                                                         final int column) {
        // Reads the model with the given row and column instead of the value passed in. Only
        // columns 0 and 1 can be shown, since the model gives no value for any other column.
        setText(table.model.getValueAt(row,column).toString());

        // Odd rows are the second row of each entry, the output location. Even rows need no reset,
        // because the table builds a new renderer for every cell.
        if ((row % 2) == 1) {
            setBackground(new Color(255,212,0));
            setOpaque(true);
        }

        return this;
    }

    private PreviewTable table;
}// end of HighlightCellRenderer class

// EOF
