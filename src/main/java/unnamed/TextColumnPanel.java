package unnamed;

import java.util.ArrayList;

/**
 * The cells of a text for ColumnDialog: one list of cells per line, one
 * cell per character (SelectColumnsFilter, EditColumnsFilter).
 */
final class TextColumnPanel extends ColumnPanel {

	TextColumnPanel(StringBuffer source) {
		super(source);
	}

	@Override
	final ArrayList parseColumns(final StringBuffer source) {
		ArrayList lines = MoveCharactersFilter.splitLines(source);
		ArrayList result = new ArrayList();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.get(i);
			ArrayList cells = new ArrayList();
			cursorX = 80;
			for (int k = 0; k < line.length(); k++)
				cells.add(addLabel(String.valueOf(line.charAt(k))));
			result.add(cells);
			cursorY += lineHeight + 5;
		}
		maxHeight = cursorY;
		return result;
	}
}
