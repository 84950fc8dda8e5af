package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * The line number gutter beside each text pane of the compare window
 * (AppWindow). It scrolls with the pane and paints the number of each line
 * at the line's height; lines holding deleted text are numbered in red,
 * lines holding inserted text in blue.
 */
final class LineNumberGutter3 extends JComponent
{
	/** The compare window, holder of the highlight info of each line.*/
	private AppWindow window = null;
	/** The text pane whose lines are numbered.*/
	private JTextPane pane = null;
	/** The gutter font.*/
	private Font font = null;
	/** The gutter text color.*/
	private Color textColor = null;

	LineNumberGutter3(AppWindow window, JTextPane pane, Font font, Color textColor)
	{
		this.window = window;
		this.pane = pane;
		this.font = font;
		this.textColor = textColor;
	}

	@Override
	public final Dimension getPreferredSize()
	{
		//-- 8 pixels for each digit of the highest line number --
		int lines = pane.getDocument().getDefaultRootElement().getElementCount();
		int width = (String.valueOf(lines).length() << 3) + 8;
		return new Dimension(width, pane.getPreferredSize().height);
	}

	@Override
	protected final void paintComponent(Graphics graphics)
	{
		super.paintComponent(graphics);
		graphics.setFont(font);
		FontMetrics metrics = graphics.getFontMetrics();
		Rectangle clip = graphics.getClipBounds();
		Element root = pane.getDocument().getDefaultRootElement();
		Placement[][] marks = (pane == window.rightPane) ? window.rightLines : window.leftLines;

		for (int i = 0; i < root.getElementCount(); i++)
		{
			Rectangle2D r;
			try
			{
				r = pane.modelToView2D(root.getElement(i).getStartOffset());
			}
			catch (BadLocationException e)
			{
				continue;
			}
			if (r == null)
				continue;
			if (clip != null && (r.getMaxY() < clip.y || r.getY() > clip.y + clip.height))
				continue;

			//-- Lines holding a change are painted in the change colour --
			graphics.setColor(textColor);
			Placement[] spans = (marks != null && i + 1 < marks.length) ? marks[i + 1] : null;
			if (spans != null)
			{
				for (Placement span : spans)
				{
					if (span.side == Side.LEFT)
						graphics.setColor(Color.red);
					else if (span.side == Side.RIGHT)
						graphics.setColor(Color.blue);
				}
			}
			graphics.drawString(String.valueOf(i + 1), 2, (int) r.getY() + metrics.getAscent());
		}
	}
}
