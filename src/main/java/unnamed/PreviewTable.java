package unnamed;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Component for previewing all parameters provided by the user and
 * operations that will be performed during the run.
 * 
 */
public final class PreviewTable extends JTable {

	/** Default constructor. */
    public PreviewTable(final PreviewTableModel source) {
        super(source);
        model = source;
    }

    /**
     * Decorates all cells in the table with special behavior.
     * 
     */
    @Override
    public final TableCellRenderer getCellRenderer(final int row,
                                                   final int column) {
        // A new renderer for each cell keeps the alternating background from carrying over between
        // rows.
        return new HighlightCellRenderer(this);
    }

    /**
     * Computes the width of columns to prevent truncations for the display names.
     * 
     */
    protected final int computeColumnWidths() {
        // Each width is the preferred width of a JLabel holding that column's longest string, so
        // the model needs at least two columns. Only the first column gets the padding.
        final JLabel firstRow = new JLabel(model.getWidestText(0));
        final int firstWidth = firstRow.getPreferredSize().width +
                               Settings.getColumnPadding();
        final TableColumn firstColumn = getColumnModel().getColumn(0);
        firstColumn.setPreferredWidth(firstWidth);

        final JLabel secondRow = new JLabel(model.getWidestText(1));
        final int secondWidth = secondRow.getPreferredSize().width;
        final TableColumn secondColumn = getColumnModel().getColumn(1);
        secondColumn.setPreferredWidth(secondWidth);

        // The sum becomes the dialog width before the screen cap. For example, 120 plus 10 padding
        // plus 400 gives 530.
        return firstWidth + secondWidth;
    }

    // members

    PreviewTableModel model = null;
}// end of PreviewTable class

// EOF
