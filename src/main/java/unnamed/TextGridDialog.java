package unnamed;

import javax.swing.JDialog;

/**
 * The character grid dialog of MoveCharactersFilter: the arrow keys move
 * the selected characters of the text.
 */
final class TextGridDialog extends FilterDialog {

	TextGridDialog(JDialog owner, String title, StringBuffer text) {
		super(owner, title, text);
	}

	@Override
	final FilterGridPanel createGrid(StringBuffer text) {
		return new TextGridPanel(text);
	}

	/**
	 * Returns the text of the grid, one line per row, without the spaces
	 * that pad the rows on the right.
	 */
	final String getText(String newLine) {
		return MoveCharactersFilter.gridText(getRows(), newLine);
	}
}
