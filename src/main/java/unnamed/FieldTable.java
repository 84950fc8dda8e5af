/*
 * A JTable over a FieldTableModel in which users select whole columns, never rows. Each column is
 * sized to fit its longest text. View column positions are translated to model indexes before
 * columns are removed or their data is collected, so these stay correct after the user reorders
 * columns.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

public final class FieldTable extends JTable {

	private FieldTableModel model = null;

	protected FieldTable(FieldTableModel model) {

		super(model);

		this.model = model;

		configureColumnWidths();

		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		setColumnSelectionAllowed(true);
		setRowSelectionAllowed(false);
	}

	public final void configureColumnWidths() {

		// Auto-resize is turned off so the preferred widths set below are kept rather than
		// stretched to the viewport.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		int cols = model.getColumnCount();

		for(int i=0; i<cols; i++) {

			// The width is the preferred pixel width of a label showing the column's longest text,
			// plus 20 pixels of padding.
			int w = (int)(new JLabel(model.getLongestText(i)).getPreferredSize().getWidth()) + 20;

			getColumnModel().getColumn(i).setPreferredWidth(w);

		}

	}

	public final void removeColumns(int[] cols) {

		int[] colsr = new int[cols.length];

		for(int i=0; i<cols.length; i++) {
			// View positions can differ from model indexes once columns are dragged, so each one
			// is mapped before the model removes anything.
			colsr[i] = getColumnModel().getColumn(cols[i]).getModelIndex();
		}

		model.removeColumns(colsr);
	}

	public final void clear() {
		model.clear();
	}

	@Override
	public final void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
	}

	public final ArrayList getColumnData() {

		ArrayList al = new ArrayList();

		int cols = model.getColumnCount();

		for(int i=0; i<cols; i++) {
			// Columns are collected in their on-screen order, not their model order.
			int j = getColumnModel().getColumn(i).getModelIndex();
			al.add(model.getColumn(j));
		}

		return al;

	}

}
