package unnamed;

import javax.swing.JOptionPane;

/**
 * A button that removes all selected columns from the table.
 */
final class RemoveColumnAction implements ActionCallback
{

	/**
	 * The parent dialog.
	 */
	private ColumnDialog dialog;
	
	
	/**
	 * Creates a new button that is associated with the dialog.
	 * 
	 * @param dialog The associated dialog.
	 */
	RemoveColumnAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	
	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		// Needs the table, so this is only usable with field editing. At least one table column
		// must be selected, otherwise an error is shown and nothing changes.
		final int[] selectedColumns = dialog.table.getSelectedColumns();
		if (selectedColumns.length == 0) {
			JOptionPane.showMessageDialog(
				dialog.ownerDialog,
				Messages.get("remove.selected.column.error.message"),
				Messages.get("remove.selected.column.error.message.title"),
				JOptionPane.ERROR_MESSAGE);
			return;
		}
		else {
			dialog.table.removeColumns(selectedColumns);
			dialog.table.configureColumnWidths();
			dialog.grid.repaint();
		}
	}

}


// EOF
