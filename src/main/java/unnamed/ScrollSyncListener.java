package unnamed;

import java.awt.Point;
import java.awt.geom.Rectangle2D;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

/**
 * Listens to the vertical scroll bar of one side of the compare window:
 * repaints its gutter and, when syncing is on, scrolls the other side to
 * the line matching the top visible line of this side.
 */
final class ScrollSyncListener implements AdjustmentListener
{
	private AppWindow window = null;
	private LineNumberSplitPane splitPane = null;
	private LineNumberGutter3 gutter = null;
	private boolean leftSide = true;

	ScrollSyncListener(AppWindow window, LineNumberSplitPane splitPane, LineNumberGutter3 gutter, boolean leftSide)
	{
		this.window = window;
		this.splitPane = splitPane;
		this.gutter = gutter;
		this.leftSide = leftSide;
	}

	@Override
	public final void adjustmentValueChanged(AdjustmentEvent e)
	{
		gutter.repaint();
		splitPane.repaint();

		//-- window.reverse guards against the echo of the other side's scroll --
		if (!window.syncEnabled || window.reverse)
			return;

		JTextPane pane = leftSide ? splitPane.leftPane : splitPane.rightPane;
		JTextPane other = leftSide ? splitPane.rightPane : splitPane.leftPane;
		JScrollPane otherScroll = leftSide ? splitPane.rightScroll : splitPane.leftScroll;

		try
		{
			//-- Top visible line of this side (1-based) and how far it is scrolled into --
			int y = e.getValue();
			Element root = pane.getDocument().getDefaultRootElement();
			int line = root.getElementIndex(pane.viewToModel2D(new Point(0, y))) + 1;
			Rectangle2D lineRect = pane.modelToView2D(root.getElement(line - 1).getStartOffset());
			int inside = (lineRect == null) ? 0 : y - (int) lineRect.getY();

			int target = matchingLine(line);
			Element otherRoot = other.getDocument().getDefaultRootElement();
			if (target < 1)
				return;
			if (target > otherRoot.getElementCount())
				target = otherRoot.getElementCount();
			Rectangle2D r = other.modelToView2D(otherRoot.getElement(target - 1).getStartOffset());
			if (r == null)
				return;

			window.reverse = true;
			otherScroll.getVerticalScrollBar().setValue((int) r.getY() + inside);
		}
		catch (BadLocationException ex)
		{
			// nothing to sync
		}
		finally
		{
			window.reverse = false;
		}
	}

	/**
	 * Returns the line of the other side matching the given line of this
	 * side: the nearest mapped line above it, moved by the same distance.
	 */
	private int matchingLine(int line)
	{
		int[] map = window.leftLineMap;
		if (leftSide)
		{
			for (int i = Math.min(line, map.length - 1); i >= 1; i--)
			{
				if (map[i] >= 1)
					return map[i] + (line - i);
			}
			return line;
		}
		//-- leftLineMap only maps left to right, so search it backwards --
		int best = -1;
		for (int i = 1; i < map.length; i++)
		{
			if (map[i] >= 1 && map[i] <= line && (best == -1 || map[i] >= map[best]))
				best = i;
		}
		return (best == -1) ? line : best + (line - map[best]);
	}
}
