package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * A button that adds all selected columns to the end of the table.
 */
final class AddSelectedAction implements ActionCallback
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
	AddSelectedAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	
	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		// getSelectedGroups also deselects and hides every selected cell, so it must be called
		// exactly once and before the check below. It returns one list per column, and empty lists
		// are included.
		final ArrayList list = dialog.grid.getSelectedGroups();
		// check if we have selected something at all
		boolean canAdd = false;
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			ArrayList list2 = (ArrayList) iterator.next();
			if (list2.size() > 0) {
				canAdd = true;
			}
		}
		// Only an all-empty result counts as no selection; one selected cell in any column is
		// enough to append.
		if (!canAdd) {
			JOptionPane.showMessageDialog(
				dialog.ownerDialog,
				Messages.get("add.selected.error.no.selection.message"),
				Messages.get("add.selected.error.no.selection.message.title"),
				JOptionPane.ERROR_MESSAGE);
			return;
		}
		else {
			dialog.model.addColumn(list);
			dialog.table.configureColumnWidths();
			dialog.grid.repaint();
		}
	}

}


// EOF
