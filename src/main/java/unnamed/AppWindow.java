/*
 * Builds and shows a window that compares two texts side by side. The constructor first runs
 * computeDiff, which normalizes line endings and runs a character diff. computeDiff then fills the
 * per-line Placement arrays and line maps, and writes each diff chunk into the left or right text
 * pane in colour. Only after that does the constructor lay out both panes with line-number
 * gutters, a split pane and scroll listeners, size and centre the frame from the text's
 * dimensions, and make it visible. The gutters, split pane, scroll listeners and close handlers
 * all receive this window.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch;
import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch.Diff;
import org.bitbucket.cowwoc.diffmatchpatch.DiffMatchPatch.Operation;

/**
 * Window that shows the differences between two texts side by side.
 */
public final class AppWindow extends JFrame {
	/**
	 * Set on both text panes and passed to both line-number gutters.
	 */
	Font font = new Font("Arial", Font.PLAIN, 14);
	private JTextPane leftPane = new JTextPane();
	JTextPane rightPane = new JTextPane();
	// Holds each lines highlight info
	Placement[][] leftLines = null;
	/**
	 * Indexed by 1-based line number; each slot collects the Placements that start or end on that
	 * line (or, for changes, cover it), and stays null where no chunk was attached.
	 */
	Placement[][] rightLines = null;
	// Map of matching lines from left to right
	int[] leftLineMap = null;
	/**
	 * Unlike leftLineMap, which holds right-side line numbers, this holds the character offset at
	 * which each right-side line starts.
	 */
	int[] rightLineMap = null;
	boolean syncEnabled = true;
	boolean reverse = false;
	WindowRegistry<AppWindow> windowManager = null;
	AppWindow window = null;

	/**
	 * evaluator is stored as windowManager, and the frame is already visible when the constructor
	 * returns.
	 */
	AppWindow(String title, String leftText, String rightText, WindowRegistry<AppWindow> evaluator){
		super(title);
		this.windowManager = evaluator;
		window = this;
		UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");

		// Get the differences for each side
		computeDiff(leftText, rightText);

		// Application layout
		JPanel panel0 = new JPanel(new BorderLayout());
		leftPane.setFont(font);
		rightPane.setFont(font);
		JPanel panel1 = new JPanel(new BorderLayout());
		JPanel panel2 = new JPanel(new BorderLayout());
		JScrollPane leftScroll = new JScrollPane(panel1);
		JScrollPane rightScroll = new JScrollPane(panel2);
		LineNumberGutter3 lineLeft = new LineNumberGutter3(this, leftPane, font, new Color(0, 0, 0));
		LineNumberGutter3 lineRight = new LineNumberGutter3(this, rightPane, font, new Color(0, 0, 0));

		panel1.add(lineLeft, BorderLayout.WEST);
		panel2.add(lineRight, BorderLayout.WEST);
		panel1.add(leftPane);
		panel2.add(rightPane);

		// Split pane
		LineNumberSplitPane splitPane = new LineNumberSplitPane(this, LineNumberSplitPane.HORIZONTAL_SPLIT, leftScroll, rightScroll, leftPane, rightPane);
		// Each scrollbar gets its own listener, carrying the matching gutter and a flag that is
		// true for the left side.
		leftScroll.getVerticalScrollBar().addAdjustmentListener(new ScrollSyncListener(this, splitPane, lineLeft, true));
		rightScroll.getVerticalScrollBar().addAdjustmentListener(new ScrollSyncListener(this, splitPane, lineRight, false));
		// One arrow or wheel step scrolls 18 pixels, the same per-line height the frame sizing
		// below uses.
		leftScroll.getVerticalScrollBar().setUnitIncrement(18);
		rightScroll.getVerticalScrollBar().setUnitIncrement(18);

		// Read-only is set only after computeDiff, because JTextPane.replaceSelection inserts
		// nothing into a non-editable pane, so the coloured text must be written first.
		leftPane.setEditable(false);
		rightPane.setEditable(false);

		panel0.add(splitPane, BorderLayout.CENTER);
		this.setContentPane(panel0);

		// Compute how big the frame needs to be so that
		// all lines fit and not half
		LineNumberSplitPane line = splitPane;
		String b = rightText;
		String a = leftText;
		AppWindow window = this;

		// Calculate the longest line
		int tempA = TextUtils.maxLineLength(a);
		int tempB = TextUtils.maxLineLength(b);
		int longestLine = (tempA > tempB) ? tempA : tempB;
		// The array lengths are line counts plus one, so maxLines includes slot 0, which
		// computeDiff never fills.
		int maxLines = (window.leftLines.length > window.rightLines.length)
				? window.leftLines.length
						: window.rightLines.length;
		// At 18 pixels a line, 30 lines give 540 pixels before clamping.
		int pixelHeight = (maxLines) * 18;
		int computer_height = UiUtils.getScreenHeight();
		int computer_width = UiUtils.getScreenWidth();
		int yOffset = (int) ((double) computer_height * 0.05);
		int xOffset = (int) ((double) computer_width * 0.05);
		// Leaves a 5% margin on each side: on a 1080-pixel-tall screen, yOffset is 54 and finalY
		// is 972.
		int finalY = computer_height - (yOffset + yOffset);
		int finalX = computer_width - (xOffset + xOffset);

		// Keep the height within the screen, but no smaller than 180 pixels
		pixelHeight = pixelHeight > finalY ? finalY : pixelHeight;
		pixelHeight = pixelHeight < 180 ? 180 : pixelHeight;
		// Twelve pixels per character for one side, so a 40-character longest line gives 480.
		int width = longestLine * 12;
		int width3 = width;

		// Two panes plus 60 pixels: 480 becomes 1020, which is then capped at finalX and raised to
		// at least 360.
		width = (width + width) + 60;
		width = width > finalX ? finalX : width;
		width = width < 360 ? 360 : width;
		window.setSize(width, pixelHeight - 0);
		// Centres the frame; on a 1920-pixel-wide screen with width 1020 the x position is 450.
		window.setLocation(((computer_width - width) / 2), ((computer_height
				- pixelHeight) / 2));
		// The divider sits at half the text width, so a width of 1020 places it at 480.
		line.setDividerLocation(((width - 60)/2));
		// highlightText leaves each caret at the end of its document, so both carets are moved
		// back to the top.
		leftPane.setCaretPosition(0);
		rightPane.setCaretPosition(0);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// The close handler and the Escape key listener both get this window.
		this.addWindowListener(new WindowClosingHandler(this));
		EscapeKeyListener4 escape = new EscapeKeyListener4(this);
		leftPane.addKeyListener(escape);
		rightPane.addKeyListener(escape);
		this.setVisible(true);
	}

	// Helper function that will
	// compute the lines that needs coloring
	private void computeDiff(String leftText, String rightText) {
		String a = leftText;
		String b = rightText;

		// UNIX line separators
		a = TextUtils.toUnixNewlines(a);
		b = TextUtils.toUnixNewlines(b);

		// Line count
		int countA = TextUtils.countLines(a);
		int countB = TextUtils.countLines(b);

		// Arrays to hold lines
		leftLines = new Placement[countA + 1][];
		rightLines = new Placement[countB + 1][];

		// Array of maps of index to matching index
		leftLineMap = new int[countA + 1];
		rightLineMap = new int[countB + 1];

		// Initialize everything with null and -1 for each position
		for (int i = 0; i < leftLines.length; i++) {
			leftLines[i] = null;
			leftLineMap[i] = -1;
		}
		for (int i = 0; i < rightLines.length; i++) {
			rightLines[i] = null;
			rightLineMap[i] = -1;
		}

		// Record the character offset where each line of the right text starts
		int lineNo = 1, index = 0;
		boolean newLine = true;
		while (index < b.length()) {
			if (newLine) {
				newLine = false;
				rightLineMap[lineNo] = index;
			}
			if (b.charAt(index++) == '\n') {
				++lineNo;
				newLine = true;
			}
		}

		// Find the diffs
		DiffMatchPatch differ = new DiffMatchPatch();
		// Passing false skips the line-mode pre-pass, so the diff is character-level; chunks come
		// back in text order.
		LinkedList<Diff> diffs = differ.diffMain(a, b, false);
		// Line number cursors
		int leftLineCursor = 1;
		// Cursor is the line on which the current chunk starts and End the line on which it ends;
		// both start at 1 and only move forward.
		int leftLineEnd = 1;
		int rightLineCursor = 1;
		int rightLineEnd = 1;
		ArrayList<Placement> lhs = new ArrayList<Placement>();
		ArrayList<Placement> rhs = new ArrayList<Placement>();
		for (Diff d: diffs) {
			// lineCount is the number of newlines in the chunk, that is, how many line boundaries
			// it crosses.
			int lineCount = 0;
			for (int i = 0; i < d.text.length(); i++) {
				if (d.text.charAt(i) == '\n') {
					lineCount++;
				}
			}

			if (Operation.EQUAL == d.operation) {
				leftLineEnd += lineCount;
				rightLineEnd += lineCount;
				// If the chunk spans line breaks, map every line it covers
				if (lineCount != 0) {
					for (int i = 0; i < lineCount; i++) {
						leftLineMap[i + leftLineCursor] = i + rightLineCursor;
					}
				} else {
					// Otherwise only the current line is mapped
					leftLineMap[leftLineCursor] = rightLineCursor;
				}

				// Both
				Placement spanB = new Placement(d.text, leftLineCursor, leftLineEnd, rightLineCursor, rightLineEnd, Side.BOTH);
				Placement spanA = new Placement(d.text, leftLineCursor, leftLineEnd, rightLineCursor, rightLineEnd, Side.BOTH);
				// The chunk is attached only to the slots of its first and last line on each side,
				// not to the lines in between.
				leftLines[leftLineCursor] = appendSegment(leftLines[leftLineCursor], spanB);
				leftLines[leftLineEnd] = appendSegment(leftLines[leftLineEnd], spanB);
				rightLines[rightLineCursor] = appendSegment(rightLines[rightLineCursor], spanA);
				rightLines[rightLineEnd] = appendSegment(rightLines[rightLineEnd], spanA);
				lhs.add(spanB);
				rhs.add(spanA);
				// The next chunk starts on the line this one ended on, since text after the last
				// newline continues that line.
				leftLineCursor = leftLineEnd;
				rightLineCursor = rightLineEnd;
			}
			// Left
			if (Operation.DELETE == d.operation) {
				leftLineEnd += lineCount;
				Placement span = new Placement(d.text, leftLineCursor, leftLineEnd, rightLineCursor, rightLineEnd, Side.LEFT);
				// Marks lines from the cursor up to end minus one, so a deletion with no newline
				// adds nothing to leftLines and is kept only in lhs.
				for (int i = leftLineCursor; i < leftLineEnd; i++) {
					leftLines[i] = appendSegment(leftLines[i], span);
				} 
				lhs.add(span);
				leftLineCursor = leftLineEnd;
			}
			// Right
			if (Operation.INSERT == d.operation) {
				rightLineEnd += lineCount;
				Placement span = new Placement(d.text, leftLineCursor, leftLineEnd, rightLineCursor, rightLineEnd, Side.RIGHT);
				// Same rule as deletions: an insertion with no newline is kept only in rhs.
				for (int i = rightLineCursor; i < rightLineEnd; i++) {
					rightLines[i] = appendSegment(rightLines[i], span);
				}
				rhs.add(span);
				rightLineCursor = rightLineEnd;
			}
		}

		// Highlight the left side
		boolean altL = true;
		// Writes the left text back in diff order, with shared chunks in grey and deletions red on
		// pink; the order matters because highlightText always appends at the document end.
		for (Placement x: lhs) {
			Placement span = x;
			Placement n = x;
			if (x.side == Side.BOTH) {
				if (altL){
					highlightText(leftPane, new Color(0, 0, 0), new Color(240, 240, 240), n.text);
				} else {
					highlightText(leftPane, new Color(0, 0, 0), new Color(210, 210, 210), n.text);
				}
				// The grey shade toggles only after a shared chunk whose startY exceeds its startX
				// by at least 3.
				if ((n.startY - n.startX) >= 3) {
					altL = altL ? false : true;
				}
			} else {
				highlightText(leftPane, new Color(255, 0, 0), new Color(255, 180, 180), n.text);
			}
		}
		// Highlight the right side
		boolean altR = true;
		// Same pass for the right pane: insertions are blue on light blue, and the darker grey
		// shade uses dark-grey text.
		for (Placement x: rhs) {
			Placement span= x;
			Placement n = x;
			if (x.side == Side.BOTH) {
				if (altR){
					highlightText(rightPane, new Color(0, 0, 0), new Color(240, 240, 240), n.text);
				} else {
					highlightText(rightPane, new Color(50, 50, 50), new Color(210, 210, 210), n.text);
				}
				if ((n.startY - n.startX) >= 3) {
					altR = altR ? false : true;
				}
			} else {
				highlightText(rightPane, new Color(0, 0, 255), new Color(180, 180, 255), n.text);
			}
		}
	}

	// Helper function to append an item to an array
	private static Placement[] appendSegment(Placement[] arr, Placement s) {
		// If no array
		if (arr == null) {
			// A null slot is treated as empty and becomes a one-element array.
			Placement[] arr1 = new Placement[1];
			arr1[0] = s;
			return arr1;
		}
		// Append item
		Placement[] arr1 = new Placement[arr.length + 1];
		// Copies into an array one slot longer, so each append costs time linear in the entries
		// already on that line.
		for (int i = 0; i < arr.length; i++) {
			arr1[i] = arr[i];
		}
		arr1[arr1.length - 1] = s;
		return arr1;
	}

	// Helper function to highlight text
	private static void highlightText(JTextPane tp, Color fg, Color bg, String text) {
		StyleContext sc = StyleContext.getDefaultStyleContext();
		AttributeSet aset = sc.addAttribute(SimpleAttributeSet.EMPTY, StyleConstants.Foreground, fg);
		aset = sc.addAttribute(aset, StyleConstants.Background, bg); 
		// With no selection, setCharacterAttributes sets the pane's input attributes, so moving
		// the caret to the end first makes the following replaceSelection append the text in these
		// colours.
		tp.setCaretPosition(tp.getDocument().getLength());
		tp.setCharacterAttributes(aset, false);
		tp.replaceSelection(text);
	}
}
