package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
	Paints a colored bar over the full width of the line
	holding the caret in a <code>JTextComponent</code>.
*/

public final class CaretHighlighter implements MouseListener, CaretListener, Highlighter.HighlightPainter {
	private JTextComponent textComponent;

	private Color color;

	/**
	 * The row painted last and the width used then, so the old bar is cleared in full even after a
	 * resize.
	 */
	private Rectangle highlightRect;
	private int highlightWidth = 0;

	/**
		Constructs a new <code>CaretHighlighter</code> and attaches
		it to the given <code>JTextComponent</code>.

		@param comp the <code>JTextComponent</code> to use
		@param color the color for the caret position bar
	*/

	public CaretHighlighter(JTextComponent comp, Color color) {
		textComponent = comp;
		this.color = color;

		textComponent.addCaretListener(this);
		textComponent.addMouseListener(this);

		try {
			// An empty range at offset 0 keeps this painter in the highlighter, so paint runs on
			// every repaint of the text.
			textComponent.getHighlighter().addHighlight(0, 0, this);
			}
		catch(BadLocationException e) {
			;
			}
		}

	/**
	 * start, end and shape are ignored, because the bar always follows the caret and spans the
	 * whole component width.
	 */
	public final void paint(Graphics g, int start, int end, Shape shape, JTextComponent comp) {
		try {
			Rectangle rect = comp.modelToView(comp.getCaretPosition());

			g.setColor(color);
			highlightWidth = comp.getWidth();
			g.fillRect(0, rect.y, highlightWidth, rect.height);

			highlightRect = rect;
			}
		catch(BadLocationException e) {
			;
			}
		}

	private void updateHighlight() {
		int caretPosition = textComponent.getCaretPosition();

		try {
			Rectangle rect = textComponent.modelToView(caretPosition);

			// Both the old and the new row are repainted, so the old bar is erased and the new one
			// drawn.
			if(highlightRect != null) textComponent.repaint(0, highlightRect.y, highlightWidth, highlightRect.height);

			// rect may be null, for example before the component has been laid out.
			if(rect != null) textComponent.repaint(0, rect.y, textComponent.getWidth(), rect.height);

			highlightRect = rect;
			}
		catch(BadLocationException e) {
			;
			}
		}

	public final void caretUpdate(CaretEvent ce) {
		// invoked by JTextComponent when a new position for the Caret has been set
		updateHighlight();
		}

	public final void mousePressed(MouseEvent me) {
		updateHighlight();
		}

	public final void mouseClicked(MouseEvent me) {}
	public final void mouseEntered(MouseEvent me) {}
	public final void mouseExited(MouseEvent me) {}
	public final void mouseReleased(MouseEvent me) {}
	}
