/*
 * Shows HTML read-only in a scrolling editor pane whose content type carries the character set
 * given to the constructor.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
    A panel to simply display an HTML text in an editor pane.
*/

public final class HtmlPanel extends JPanel {
	private JEditorPane editor = new JEditorPane();

	public HtmlPanel(String charSet, Color bgColor) {
		super();
		
		editor.setBackground(bgColor);
		editor.setContentType("text/html;charset=" +charSet);
		editor.setEditable(false);

		setLayout(new BorderLayout());
		add(new JScrollPane(editor), BorderLayout.CENTER);
		}

	public final void setHtml(String s) {
		editor.setText(s);
		// Putting the caret at 0 makes the pane show the top of newly set text.
		editor.setCaretPosition(0);
		}
	}
