package unnamed;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * A read-only text editor panel that shows a prepared text (the about
 * window's credits, the table format preview).
 */
public class PlainPreviewPane extends TextEditorPanel {

	public PlainPreviewPane() {
		super(null, "", new Color(255, 255, 255), new Color(255, 255, 255), new Color(0, 0, 0),
				new Color(200, 200, 200), new Color(180, 180, 180), new Color(180, 180, 180),
				new Color(200, 200, 200), new Color(0, 0, 0), new Color(255, 255, 255), Color.black,
				Alignment.CENTER, false);
	}

	@Override
	JTextArea createTextArea() {
		final JTextArea area = super.createTextArea();
		area.setEditable(false);
		return area;
	}
}
