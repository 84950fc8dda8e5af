/*
 * A fixed-height panel with a BlankIcon label at its east edge. It paints shaded lines along the
 * top and bottom edges over the system control colour.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Defines a panel that draws a "bevel" along its top and bottom edges.
 */
@SuppressWarnings("serial")
public final class TopBevelPanel extends JPanel {
	public TopBevelPanel() {
		setLayout(new BorderLayout());
		// The width of 10 is only a minimum hint, and the height of 23 sets the bar's height in a
		// BorderLayout.
		setPreferredSize(new Dimension(10, 23));

		JPanel p1 = new JPanel(new BorderLayout());
		p1.add(new JLabel(new BlankIcon()), BorderLayout.SOUTH);
		p1.setOpaque(false);
		add(p1, BorderLayout.EAST);

		setBackground(SystemColor.control);
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		// The four top rows, from 0 to 3, go from darkest to lightest.
		super.paintComponent(g);

		g.setColor(new Color(156, 154, 140));
		g.drawLine(0, 0, this.getWidth(), 0);

		g.setColor(new Color(196, 194, 183));
		g.drawLine(0, 1, this.getWidth(), 1);

		g.setColor(new Color(218, 215, 201));
		g.drawLine(0, 2, this.getWidth(), 2);

		g.setColor(new Color(233, 231, 217));
		g.drawLine(0, 3, this.getWidth(), 3);

		// The bottom three rows are height-3, height-2 and height-1, so a 23-pixel panel shades
		// rows 20 to 22.
		int n = this.getHeight() - 3;

		g.setColor(new Color(233, 232, 218));
		g.drawLine(0, n, this.getWidth(), n);

		// Moves to height-2 for the second bottom line.
		n++;

		g.setColor(new Color(233, 231, 216));
		g.drawLine(0, n, this.getWidth(), n);

		n = this.getHeight() - 1;

		g.setColor(new Color(221, 221, 220));
		g.drawLine(0, n, this.getWidth(), n);
	}
}
