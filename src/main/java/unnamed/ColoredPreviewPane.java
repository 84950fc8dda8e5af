package unnamed;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * A read-only text editor panel that shows a prepared text in the colours
 * of the main input area (the table format preview of the demonstration).
 */
public class ColoredPreviewPane extends TextEditorPanel {

	public ColoredPreviewPane() {
		super(null, "", new Color(235, 240, 255), Color.BLUE, Color.BLACK,
				new Color(90, 120, 220), new Color(60, 60, 160), new Color(220, 228, 255),
				Color.WHITE, new Color(60, 90, 200), new Color(235, 240, 255), new Color(200, 212, 255),
				Alignment.CENTER, false);
	}

	@Override
	JTextArea createTextArea() {
		final JTextArea area = super.createTextArea();
		area.setEditable(false);
		return area;
	}
}
