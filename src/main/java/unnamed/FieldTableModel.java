/*
 * Table model whose data is a list of columns, where each column is a list of rows and each row is
 * a list of Cell objects. A cell's displayed value is the concatenated text of its Cells. Column
 * names are 1-based positions. The row count comes from the first column alone. Each mutation
 * fires a structure-changed event so the table rebuilds its columns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public final class FieldTableModel extends AbstractTableModel {

	private ArrayList columns = new ArrayList();

	@Override
	public final int getColumnCount() {
		return columns.size();
	}

	@Override
	public final String getColumnName(int n) {
		return String.valueOf(n + 1);
	}

	@Override
	public final int getRowCount() {
		if(columns.size() > 0) {
			// Only the first column is measured, so every column is expected to have the same
			// number of rows.
			return ((ArrayList)columns.get(0)).size();
		}
		return 0;
	}

	@Override
	public final Object getValueAt(int rowIndex, int columnIndex) {
		ArrayList al = (ArrayList)columns.get(columnIndex);
		Object o = al.get(rowIndex);
		ArrayList al2 = (ArrayList)o;
		StringBuffer sb = new StringBuffer();
		for(Iterator it=al2.iterator(); it.hasNext();) {
			Cell c = (Cell)it.next();
			sb.append(c.getText());
		}
		return sb.toString();
	}

	public final void addColumn(ArrayList col) {
		this.columns.add(col);
		fireTableChanged(new TableModelEvent(this));
		fireTableStructureChanged();
	}

	public final void insertColumnFirst(ArrayList col) {
		this.columns.add(0, col);
		fireTableChanged(new TableModelEvent(this));
		fireTableStructureChanged();
	}

	/**
	 * Indexes are removed from highest to lowest so that no removal shifts an index still waiting.
	 * For {1,3,2}, column 3 goes first, then 2, then 1. Each chosen slot in the caller's array is
	 * overwritten with -1, so the array holds only -1 afterwards.
	 */
	public final void removeColumns(int[] cols) {
		for(int i=0; i<cols.length; i++) {
			int maxn = -1;
			int maxi = -1;
			// search the highest value
			for(int j=0; j<cols.length; j++) {
				if(cols[j] > maxn) {
					maxn = cols[j];
					maxi = j;
				}
			}
			cols[maxi] = -1;
			// first get the column to remove
			ArrayList list1 = (ArrayList)columns.get(maxn);
			// then make its cells visible again, one by one
			for(Iterator list1it=list1.iterator(); list1it.hasNext();) {
				ArrayList cellList = (ArrayList)list1it.next();
				for(Iterator cellit=cellList.iterator(); cellit.hasNext();) {
					Cell c = (Cell)cellit.next();
					c.setVisible(true);
				}
			}
			// finally remove the defined column
			columns.remove(maxn);
		}
		fireTableStructureChanged();
	}

	/**
	 * Length is counted in characters. Because the test is strictly greater, the first row
	 * reaching the maximum length wins.
	 */
	public final String getLongestText(int column) {
		StringBuffer longest = new StringBuffer();
		ArrayList list1 = (ArrayList)columns.get(column);
		for(Iterator list1it=list1.iterator(); list1it.hasNext();) {
			ArrayList list = (ArrayList)list1it.next();
			StringBuffer sb = new StringBuffer();
			for(Iterator cellit=list.iterator(); cellit.hasNext();) {
				Cell cell = (Cell)cellit.next();
				sb.append(cell.getText());
			}
			if(sb.length() > longest.length()) {
				longest = sb;
			}
		}
		return longest.toString();
	}

	public final ArrayList getColumn(int column) {
		return (ArrayList)columns.get(column);
	}

	public final void clear() {
		// A fresh list replaces the old one, so any list previously returned by getColumn no
		// longer belongs to the model.
		columns = new ArrayList();
		fireTableStructureChanged();
	}

}
