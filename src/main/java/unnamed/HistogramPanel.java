/*
 * Draws ten buckets, labelled 0% to 90%, as bars whose heights show each bucket's share of the
 * total count.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

public final class HistogramPanel extends JComponent {

	private int[] counts;

	public HistogramPanel() {
		// Java already zero-fills new int arrays, so the loop below leaves the values unchanged.
		counts = new int[10];

		for (int i = 0; i < counts.length; i++) {
			counts[i] = 0;
		}
	}

	@Override
	public final Dimension getPreferredSize() {
		return new Dimension(250, 50);
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);

		Dimension d = getSize();

		final int panelWidth = d.width;
		final int panelHeight = d.height;

		final int barChartWidth = panelWidth - 10;
		// Fifteen pixels are kept at the bottom for the labels, so a 65-pixel-high panel gives
		// bars up to 50 pixels tall.
		final int barChartHeight = panelHeight - 15;
		final int barWidth = barChartWidth / 10;

		g.setFont(new Font("Arial", Font.PLAIN, 10));

		int total = 0;

		for (int i = 0; i < 10; i++) {
			total += counts[i];
		}

		for (int i = 0; i < 10; i++) {
			g.drawString((i * 10) + "%", 5 + barWidth * i + 5, panelHeight - 5);
		}

		// With no counts, only the labels are drawn, and this also avoids dividing by zero below.
		if (total == 0) {
			return;
		}

		for (int i = 0; i < 10; i++) {
			// A bucket's height is its share of the total times the chart height, truncated, so 3
			// of 12 at 50 pixels gives 12.
			int value = (int) (barChartHeight * ((float) counts[i] / total));

			Color color = new Color(150, 150, 180 + i * 6);
			g.setColor(color);
			g.fillRect(5 + i * barWidth, 0, barWidth, barChartHeight);

			color = new Color(0, 0, i * 20);
			g.setColor(color);
			g.drawRect(5 + i * barWidth, 0, barWidth, barChartHeight);
			g.fillRect(5 + i * barWidth, barChartHeight - value, barWidth, value);
		}
	}

	/**
	 * The array must have at least ten entries, because painting reads indices 0 to 9. The
	 * caller's array is stored as given.
	 */
	public final void setCounts(final int[] counts) {
		this.counts = counts;
		repaint();
	}
}
