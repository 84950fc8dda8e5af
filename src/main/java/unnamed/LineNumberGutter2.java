/*
 * Draws an overview strip beside a JTextArea. A rectangle in the given color marks the part the
 * scroll pane shows, and a black bar on each pixel row is sized by the text-line lengths mapped to
 * that row. Key releases and scrolling repaint the strip through the listeners added in the
 * constructor, and a click moves the caret to the line at that height.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;

public final class LineNumberGutter2 extends Component implements MouseListener {

	private JScrollPane scrollPane = null;
	private JTextArea textArea = null;
	private Color color = null;
	LineNumberGutter2 owner = null;

	public LineNumberGutter2(JScrollPane scrollPane, JTextArea textArea, Color color) {
		this.scrollPane = scrollPane;
		this.textArea = textArea;
		this.color = color;

		this.owner = this;
		addMouseListener(this);
		
		textArea.addKeyListener( new RepaintOnKeyListener(this) );
		
		scrollPane.getVerticalScrollBar().addAdjustmentListener( new RepaintOnScrollListener(this) );
	}

	@Override
	public final Dimension getPreferredSize() {
		Dimension d = getSize();
		d.width = 20;
		return d;
	}

	@Override
	public final void paint(Graphics g) {
		super.paint(g);
		
		g.setColor(this.color);

		// display slider

		JViewport viewport = this.scrollPane.getViewport();

		Dimension d = this.getSize();

		int ax = 2;
		// Scales the view position to the strip height: with a 400 px strip, a 2000 px view
		// scrolled to 500 gives ay 100, and a 200 px visible area gives ah 40.
		int ay = d.height * viewport.getViewPosition().y / viewport.getViewSize().height;

		int aw = 18;
		int ah = d.height * viewport.getVisibleRect().height / viewport.getViewSize().height;

		// A visible part too small to scale to a whole pixel is still drawn as a 1 px line.
		if ( ah <= 0 ) g.fillRect (ax, ay, aw, 1);
		else g.fillRect (ax, ay, aw, ah);

		int[] lineLengths = TextUtils.lineLengths( this.textArea.getText() );
		
		// reduce the information to one bar per 'height' unit
		
		int[] reduced = new int[d.height];
		int last = 0;
		for ( int y = 0 ; y < d.getHeight() ; y++ ) {
			// Row y covers the entries from the previous row's end up to a = length*y/height; with
			// 100 lines on 50 rows, row 10 sums entries 18 and 19.
			int a = lineLengths.length * y / d.height;
			int b = 0;
			for ( int i = last ; i < a ; i++ ) b += lineLengths[i];
			reduced[y] = b;
			
			last = a;
		}
		
		int max = 0;
		
		for ( int y = 0 ; y < d.getHeight() ; y++ ) {
			
			if ( reduced[y] > max ) max = reduced[y];
			
		}
		
		if ( max > 0 ) {
		
			for ( int y = 0 ; y < d.getHeight() ; y++ ) {
				
				// Scaling gives the longest row a 14 px bar, drawn from x 4 to 17, and shorter
				// rows proportionally less.
				reduced[y] = 14 * reduced[y] / max;
				
			}
		
			g.setColor( new Color (0x00, 0x00, 0x00) );
			
			for ( int y = 0 ; y < d.getHeight() ; y++ ) {
	
				if ( reduced[y] > 0 ) g.drawLine(4, y, 3 + reduced[y], y);
	
			}
		}
		
	}

	@Override
	public final void mouseClicked(MouseEvent e)
	{
		Dimension d = this.getSize();

		int[] lineLengths = TextUtils.lineLengths( this.textArea.getText() );
		
		int reduced = lineLengths.length * e.getY() / d.height;
		
		int selectedLine = TextUtils.lineStartOffset( new StringBuffer( this.textArea.getText() ) , reduced + 1 );

		if (selectedLine >= 0) this.textArea.setCaretPosition(selectedLine);

	}

	@Override
	public final void mousePressed(MouseEvent e)
	{

	}

	@Override
	public final void mouseReleased(MouseEvent e)
	{

	}

	@Override
	public final void mouseEntered(MouseEvent e)
	{

	}

	@Override
	public final void mouseExited(MouseEvent e)
	{

	}
}
