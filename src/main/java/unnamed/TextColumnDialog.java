package unnamed;

import java.util.ArrayList;

import javax.swing.JDialog;

/**
 * ColumnDialog on the characters of a text: in select-only mode the
 * selected characters are kept (SelectColumnsFilter); with field editing
 * the selected characters become the columns of the result table
 * (EditColumnsFilter).
 */
final class TextColumnDialog extends ColumnDialog {

	TextColumnDialog(JDialog owner, String title, StringBuffer source, boolean allowFieldEditing) {
		super(owner, title, source, allowFieldEditing);
	}

	@Override
	final ColumnPanel createGrid(final StringBuffer source) {
		return new TextColumnPanel(source);
	}

	/**
	 * Returns the selected characters, line by line; lines without a
	 * selected character are left out.
	 */
	final String getSelectedText(String newLine) {
		return SelectColumnsFilter.selectedText(getColumns(), newLine);
	}

	/**
	 * Returns the columns of the result table joined by tabs, line by line.
	 */
	final String getColumnText(String newLine) {
		ArrayList result = getResult();
		return EditColumnsFilter.columnText(result, newLine);
	}
}
