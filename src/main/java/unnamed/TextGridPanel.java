package unnamed;

import java.util.ArrayList;

/**
 * The character grid of a text: one row per line, one cell per character,
 * every row padded with spaces to the longest line so that cells can move
 * between rows (MoveCharactersFilter).
 */
final class TextGridPanel extends FilterGridPanel {

	TextGridPanel(StringBuffer text) {
		super(text);
	}

	@Override
	final ArrayList createRows(StringBuffer text) {
		ArrayList lines = MoveCharactersFilter.splitLines(text);
		int width = 0;
		for (int i = 0; i < lines.size(); i++)
			width = Math.max(width, ((String) lines.get(i)).length());

		// one cell width for all characters keeps the columns aligned
		int cellWidth = metrics.charWidth('W');
		ArrayList rows = new ArrayList();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.get(i);
			ArrayList row = new ArrayList();
			columnX = 80;
			for (int k = 0; k < width; k++) {
				Cell cell = new Cell();
				cell.setText(k < line.length() ? String.valueOf(line.charAt(k)) : " ");
				cell.setX(columnX);
				cell.setY(rowY);
				cell.setLeft(columnX);
				cell.setTop(rowY - 12);
				columnX += cellWidth;
				cell.setRight(columnX);
				cell.setBottom(rowY + 4);
				row.add(cell);
			}
			if (columnX > maxX)
				maxX = columnX;
			rows.add(row);
			rowY += ascent + 5;
		}
		maxY = rowY;
		return rows;
	}
}
