package unnamed;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;

/**
 * The split pane of the compare window (AppWindow): it holds the two
 * scrolled sides and their text panes, so that scrolling one side can move
 * the other (ScrollSyncListener).
 */
final class LineNumberSplitPane extends JSplitPane
{
	/** The compare window.*/
	AppWindow window = null;
	/** The scrolled left side.*/
	JScrollPane leftScroll = null;
	/** The scrolled right side.*/
	JScrollPane rightScroll = null;
	/** The text pane of the left side.*/
	JTextPane leftPane = null;
	/** The text pane of the right side.*/
	JTextPane rightPane = null;

	LineNumberSplitPane(AppWindow window, int orientation, Component leftScroll, Component rightScroll,
			JTextPane leftPane, JTextPane rightPane)
	{
		super(orientation, leftScroll, rightScroll);
		this.window = window;
		this.leftScroll = (JScrollPane) leftScroll;
		this.rightScroll = (JScrollPane) rightScroll;
		this.leftPane = leftPane;
		this.rightPane = rightPane;
	}
}
