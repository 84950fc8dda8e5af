package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTextArea;
import javax.swing.Timer;

//------------------
//- LineNumberGutter CLASS -
//------------------
/**
*	This class represents the line number gutter that is used on text panes
*	to display line number availables.
*/
public final class LineNumberGutter extends Component
{
	//-----------------------
	//- Instance Variables -
	//-----------------------
	/** The text area associated with the gutter.*/
	private JTextArea textArea = null;
	/** The gutter font.*/
	private Font font = null;
	/** The gutter color for the line the caret is currently located.*/
	private Color caretColor = null;
	/** The gutter text color.*/
	private Color textColor = null;
	/** The gutter color for the currently selected lines when more than one is covered (blinking effect).*/
	private Color[] blinkColors = {new Color(100, 0, 0), new Color(255, 0, 0)};
	/** The blinking color index.*/
	private int blinkIndex = 0;
	/** The time when the blinkIndex was incremented to calculate refresh intervals.*/
	private long lastBlinkTime = 0;
	/** The Gutter preferred width.*/
	private int preferredWidth = 18;

	//--------------
	//- Constructor -
	//--------------
	/**
	*	This constructor simply stores the informed data into its
	*	corresponding private fields and adds blinking fucntionality
	*	by starting a timer repainting the Gutter every 500
	*	milliseconds.
	*	@param textArea The text area associated with the gutter.
	*	@param font The gutter font.
	*	@param textColor The gutter text color.
	*	@param caretColor The gutter color for the line the caret is
	*		currently located.
	*/
	public LineNumberGutter(JTextArea textArea, Font font, Color textColor, Color caretColor)
	{
		//-- Store the passed text area, font and color --
		this.textArea = textArea;
		// The font is used only for the gutter numbers. Row height still comes from the text
		// area's own font.
		this.font = font;
		this.textColor = textColor;
		this.caretColor = caretColor;

		//-- Start the component blinking (repainting it every 500 milliseconds) --
		Timer timer = new Timer(500, new RepaintActionListener(this));
		// Each 500 ms tick repaints the gutter, and paint() is where blinkIndex advances. Without
		// the timer, selected lines would only change color on incidental repaints.
		timer.start();
	}
	
	//------------------------
	//- GetPreferredSize method -
	//------------------------
	public final Dimension getPreferredSize()
	{
		// getSize returns a new Dimension, so changing it leaves the component's size intact. Only
		// the width is overridden, and the height follows the current size.
		Dimension d = getSize();

		//-- Set the preferred width --
		d.width = preferredWidth;
		return d;
	}
	
	//---------------
	//- Paint method -
	//---------------
	/**
	*	This method performs the component draw. It is called when
	*	the component is repainted by Java Virtual Machine but can
	*	be called directly through repaint() method.
	*	@param graphics The Graphics object used to draw the component on
	*		the screen.
	*/
	public final void paint(Graphics graphics)
	{
		//-- Call super class paint method --
		super.paint(graphics);

		//-- Get the text area visible portion --
		Rectangle visibleRect = textArea.getVisibleRect();

		//-- Set the gutter font style --
		graphics.setFont(font);
		
		//-- Compute the text lines offsets --
		int rowHeight = textArea.getFontMetrics(textArea.getFont()).getHeight();
		// Example: with rowHeight 15 and the view top at y=50, line is 3.33, topLine is 3 and
		// topLineY is 5. Numbers then shift up 5 pixels to follow partial scrolling.
		double line = visibleRect.getMinY() / rowHeight;
		// The height is truncated before dividing, so lineCount rounds down. The loop runs to
		// lineCount inclusive to cover a partly visible last row.
		int lineCount = (int) (visibleRect.getMaxY() - visibleRect.getMinY()) / rowHeight;
		int topLine = (int) line;
		int topLineY = (int) ((line - topLine) * rowHeight);

		//-- Get lines count --
		String text = textArea.getText();
		// Rows past the last text line are not drawn, but their numbers still count toward the
		// gutter width.
		int size = TextUtils.countLines(text);

		//-- Find out currently selected line number --
		CaretInfo caretInfo = TextUtils.lineColumnAt(text, textArea.getCaretPosition());

		//-- Store selection range --
		int selectionStart = textArea.getSelectionStart();
		int selectionEnd = textArea.getSelectionEnd();
		
		//-- Draw the line numbers --
		int maxStringLength = 0;
		for (int i = 0; i <= lineCount; i++)
		{
			//-- Get current line number --
			int curLine = topLine + i + 1;
			String stringCine = String.valueOf(curLine);
			
			//-- Draw the line number --
			if (curLine <= size)
			{
				//-- If the line covered is selected that is not the one the caret is --
				//-- located, display it as selected (full stopped blinking) --
				CaretInfo ss = TextUtils.lineColumnAt(text, selectionStart);
				CaretInfo se = TextUtils.lineColumnAt(text, selectionEnd);
			
				// The caret line blinks only when the selection spans several lines. Otherwise it
				// gets the caret color.
				if (curLine == caretInfo.line)
				{
					//-- If the range covers more then one line, display it blinking --
					if (ss.line != se.line)
					{
						graphics.setColor(blinkColors[blinkIndex]);
					}
					else
					{
						graphics.setColor(caretColor);
					}
				}
				else
				{
					//-- If the range is not empty and current line is covered by this range, --
					//-- display it as blinking. Or else just paint it with text color --
					if (selectionStart != selectionEnd)
					{
						// Any other line inside a non-empty selection blinks. The bounds are
						// inclusive at both ends.
						if (curLine >= ss.line && curLine <= se.line)
						{
							graphics.setColor(blinkColors[blinkIndex]);
						}
						else
						{
							graphics.setColor(textColor);
						}
					}
					else
					{
						graphics.setColor(textColor);
					}
				}

				// Each number is drawn at x=1 with its baseline 9 pixels below its row top,
				// shifted up by topLineY.
				graphics.drawChars(stringCine.toCharArray(), 0, stringCine.toCharArray().length, 1, 9 + i * rowHeight - topLineY);
			}

			//-- See if this is the highest line number until now --
			if (stringCine.toCharArray().length > maxStringLength)
			{
				maxStringLength = stringCine.toCharArray().length;
			}
		}

		//-- Compute the gutter width from the longest line number, using --
		//-- 8 pixels for each digit --
		int width = maxStringLength;
		// Eight pixels per digit: a widest number of 3 digits gives 24. The new width only matters
		// once layout next queries getPreferredSize.
		preferredWidth = width << 3;

		//-- See if the blinking color index must be incremented, based on the time elapsed --
		long timeStamp = System.currentTimeMillis();
		// The timer fires every 500 ms, so nearly every tick exceeds 400 ms and the colors swap
		// about twice a second. Extra repaints within 400 ms do not advance the blink.
		if (timeStamp - lastBlinkTime > 400)
		{
			blinkIndex++;
			if (blinkIndex >= blinkColors.length)
				blinkIndex = 0;
			lastBlinkTime = System.currentTimeMillis();
		}
	}
}
//--- LineNumberGutter CLASS end ---
