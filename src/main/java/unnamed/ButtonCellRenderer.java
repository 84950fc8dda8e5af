package unnamed;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Draws the action button of a task row; ButtonCellEditor handles the clicks.
 */
final class ButtonCellRenderer extends JButton implements TableCellRenderer {

	ButtonCellRenderer(final TaskManagerFrame frame) {
		setOpaque(true);
	}

	@Override
	public final Component getTableCellRendererComponent(final JTable table, final Object value,
			final boolean isSelected, final boolean hasFocus, final int row, final int column) {
		setText(value == null ? "" : value.toString());
		return this;
	}
}
