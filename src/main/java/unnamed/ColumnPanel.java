package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JPanel;

/**
 * A panel that will contain columns and will display a selection rectangle
 * if dragged.
 */
public abstract class ColumnPanel extends JPanel
implements MouseListener, MouseMotionListener
{

	/////////////////////////////////////////////////////////////////////////////
	//
	// FIELDS
	//
	/////////////////////////////////////////////////////////////////////////////


	/**
	 * The color used to highlight selected labels.
	 */
	private static final Color markedColor = new Color(150, 255, 150, 150);
	
	
	/**
	 * The color for the selection overlay.
	 */
	private static final Color selectColor = new Color(150, 150, 255, 150);
	

	/**
	 * The color for the deselection overlay.
	 */
	private static final Color deselectColor = new Color(255, 150, 150, 150);
	
	
	/**
	 * The font used to render labels.
	 */
	private Font font = new Font("Lucida Console", Font.PLAIN, 11);

	
	/**
	 * Press coordinates of the mouse press.
	 */
	private int pressX = 0;
	private int pressY = 0;
	

	/**
	 * Coordinates of the dragging point.
	 */
	private int dragX = 0;
	private int dragY = 0;
	
	
	/**
	 * Coordinates of the selection regtangle
	 */
	private int selMinX = 0;
	/**
	 * updateSelectionRect orders these so that min <= max whatever the drag direction, which keeps
	 * selWidth and selHeight from being negative.
	 */
	private int selMinY = 0;
	private int selMaxX = 0;
	private int selMaxY = 0;
	private int selWidth = 0;
	private int selHeight = 0;
	
	
	/**
	 * True, if the dragging coordinates have been set.
	 */
	private boolean dragging = false;
	
	
	/**
	 * True, if the last event occured by the right mouse button.
	 */
	private boolean rightButton = false;
	
	
	/**
	 * Maximum width and height of all labels of the columns.
	 */
	int maxWidth = 0;
	/**
	 * This class only reads maxHeight; it stays 0 unless a subclass sets it. maxWidth is the
	 * rightmost x reached by addLabel.
	 */
	int maxHeight = 0;
	
	
	/**
	 * An arraylist of arraylists of cells. Contains all columns as lists
	 * of cells.
	 */
	private ArrayList columns = null;
	
	
	/**
	 * An arraylist of cells with the labels of the indices of all columns.
	 */
	private ArrayList indexLabels = null;
	
	
	/**
	 * The current cursor position.
	 */
	int cursorY = 0;
	/**
	 * Layout cursor in pixels; cursorY is a text baseline, not a top edge.
	 */
	int cursorX = 0;
	
	
	/**
	 * The current font metrics.
	 */
	private FontMetrics metrics = null;
	
	
	/**
	 * The current line height
	 */
	int lineHeight = 0;

	
	/////////////////////////////////////////////////////////////////////////////
	//
	// CONSTRUCTOR
	//
	/////////////////////////////////////////////////////////////////////////////

	
	/**
	 * Creates a new ColumnPanel with the given text source.
	 * 
	 * @param source The source text of the columns.
	 */
	public ColumnPanel(StringBuffer source) {
		super();
		// Column cells start at x=80, which leaves room from x=20 for the index labels.
		cursorY = 40;
		cursorX = 80;
		metrics = this.getFontMetrics(font);
		// Line height is the font ascent only, without descent or leading.
		lineHeight = metrics.getAscent();
		// Must run after metrics and lineHeight are set, because addLabel uses them.
		// layoutIndexLabels needs the column count and then overwrites the cursor.
		columns = parseColumns(source);
		layoutIndexLabels();
		setBackground(Color.white);
		addMouseListener(this);
		addMouseMotionListener(this);
	}


	/**
	 * Adds a label to the current position and updates the cursor position.
	 * Used while layouting.
	 * 
	 * @param text The current text.
	 * @return The new cell.
	 */
	final Cell addLabel(final String text) {
		// The box spans 12 pixels above to 4 below the baseline, e.g. top 28 and bottom 44 for
		// baseline 40. Only cursorX advances; the caller moves to the next line.
		final Cell cell = new Cell();
		cell.setText(text);
		cell.setX(cursorX);
		cell.setY(cursorY);
		cell.setLeft(cursorX);
		cell.setTop(cursorY - 12);
		cursorX += metrics.stringWidth(text);
		cell.setRight(cursorX);
		cell.setBottom(cursorY + 4);
		if (cursorX > maxWidth) {
			maxWidth = cursorX;
		}
		return cell;
	}
	
	
	/**
	 * Layouts the index labels.
	 */
	private void layoutIndexLabels() {
		cursorY = 40;
		cursorX = 20;
		final FontMetrics metrics2 = this.getFontMetrics(font);
		indexLabels = new ArrayList();
		// One label per column, numbered from 1 and stacked at x=20, each lineHeight + 5 below the
		// last. mouseReleased parses the text back as the column number, so it must stay a plain
		// integer.
		for (int i = 1; i <= columns.size(); i++) {
			// add the index label to the current position
			final String text = String.valueOf(i);
			final Cell cell = new Cell();
			cell.setText(text);
			cell.setX(cursorX);
			cell.setY(cursorY);
			cell.setLeft(cursorX);
			cell.setTop(cursorY - 12);
			cursorX += metrics2.stringWidth(text);
			cell.setRight(cursorX);
			cell.setBottom(cursorY + 4);
			indexLabels.add(cell);
			// update cursor position
			cursorY += lineHeight + 5;
			cursorX = 20;
		}
	}


	/**
	 * Parses the text and returns a list of columns.
	 * 
	 * @param source The text source.
	 * @return The list of columns.
	 */
	abstract ArrayList parseColumns(final StringBuffer source);
	
	
	/////////////////////////////////////////////////////////////////////////////
	//
	// PUBLIC
	//
	/////////////////////////////////////////////////////////////////////////////

	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		return new Dimension(maxWidth + 120, maxHeight + 40);
	}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// paint border
		g.setColor(Color.gray);
		// Frames the column area from x=60 to maxWidth + 20 and from y=20 to maxHeight.
		g.drawRect(60, 20, maxWidth - 60 + 20, maxHeight - 20);
		// paint elements
		g.setFont(font);
		Iterator iterator = columns.iterator();
		while (iterator.hasNext()) {
			ArrayList list = (ArrayList) iterator.next();
			Iterator iterator2 = list.iterator();
			while (iterator2.hasNext()) {
				Cell cell = (Cell) iterator2.next();
				drawLabel(g, cell);
			}
		}
		iterator = indexLabels.iterator();
		while (iterator.hasNext()) {
			Cell cell = (Cell) iterator.next();
			drawLabel(g, cell);
		}
		// The overlay is painted last so its translucent color (alpha 150) tints the labels
		// beneath.
		if (dragging) {
			if (rightButton) {
				g.setColor(deselectColor);
			}
			else {
				g.setColor(selectColor);
			}
			updateSelectionRect();
			g.fillRect(selMinX, selMinY, selWidth, selHeight);
		}
		g.setColor(Color.black);
	}


	/**
	 * Draws the given label at the current display position.
	 * Also marks that label if it is selected.
	 * 
	 * @param graphics The graphics context to paint on.
	 * @param cell The label to draw.
	 */
	private static void drawLabel(final Graphics graphics, final Cell cell)
	{
		// Hidden cells are still drawn, in grey, so cells already taken stay in place.
		if (cell.isVisible()) {
			graphics.setColor(Color.black);
		}
		else {
			graphics.setColor(Color.gray);
		}
		graphics.drawString(cell.getText(), cell.getX(), cell.getY());
		if (cell.isSelected()) {
			graphics.setColor(markedColor);
			graphics.fillRect(cell.getLeft(), cell.getTop(), cell.getWidth(),
				cell.getHeight());
		}
	}
	

	/**
	 * (Re)calculates the coordinates for the rectangle surrounding the
	 * selection area.
	 */
	private void updateSelectionRect() {
		// The four branches are exclusive. Equal press and drag coordinates fall into the later
		// branches and give zero width or height.
		if ((pressX < dragX) && (pressY < dragY)) {
			selMinX = pressX;
			selMinY = pressY;
			selMaxX = dragX;
			selMaxY = dragY;
		}
		if ((pressX < dragX) && !(pressY < dragY)) {
			selMinX = pressX;
			selMinY = dragY;
			selMaxX = dragX;
			selMaxY = pressY;
		}
		if (!(pressX < dragX) && (pressY < dragY)) {
			selMinX = dragX;
			selMinY = pressY;
			selMaxX = pressX;
			selMaxY = dragY;
		}
		if (!(pressX < dragX) && !(pressY < dragY)) {
			selMinX = dragX;
			selMinY = dragY;
			selMaxX = pressX;
			selMaxY = pressY;
		}
		selWidth = selMaxX - selMinX;
		selHeight = selMaxY - selMinY;
	}


	/**
	 * Checks if the specified point is in the selection rectangle.
	 * 
	 * @param x The x coordinate of the point.
	 * @param y The y coordinate of the point.
	 * @return True, if the point is in the selection rectangle.
	 */
	private boolean containsPoint(final int x, final int y) {
		// All four bounds are inclusive.
		if ((x >= selMinX) && (x <= selMaxX) && (y >= selMinY) && (y <= selMaxY)) {
			return true;
		}
		return false;
	}


	/**
	 * Checks if the specified point is in a given region.
	 * 
	 * @param x The x coordinate of the point.
	 * @param y The y coordinate of the point.
	 * @param left The left coordinate of the rectangle.
	 * @param right The right coordinate of the rectangle.
	 * @param top The top coordinate of the rectangle.
	 * @param bottom The bottom coordinate of the rectangle.
	 * @return True, if the point is in the given region.
	 */
	private static boolean inRect(final int x, final int y, final int left,
		final int right, final int top, final int bottom)
	{
		if ((x >= left) && (x <= right) && (y >= top) && (y <= bottom)) {
			return true;
		}
		return false;
	}


	/**
	 * Checks if the current selection region overlaps the given label.
	 * 
	 * @param cell The label to check.
	 * @return True, if the selection surrounding rect overlaps the label.
	 */
	private boolean overlapsSelection(final Cell cell) {
		// test if the selection rectangle contains the corner points of the label
		if (containsPoint(cell.getLeft(), cell.getTop())) {
			// Any label corner inside the selection counts as overlap.
			return true;
		}
		if (containsPoint(cell.getLeft(), cell.getBottom())) {
			return true;
		}
		if (containsPoint(cell.getRight(), cell.getTop())) {
			return true;
		}
		if (containsPoint(cell.getRight(), cell.getBottom())) {
			return true;
		}
		// test if the label contains the corner points of the selection rectangle
		if (inRect(selMinX, selMinY, cell.getLeft(), cell.getRight(),
			cell.getTop(), cell.getBottom()))
		{
			// Catches a selection drawn entirely inside one label.
			return true;
		}
		if (inRect(selMinX, selMaxY, cell.getLeft(), cell.getRight(),
			cell.getTop(), cell.getBottom()))
		{
			return true;
		}
		if (inRect(selMaxX, selMinY, cell.getLeft(), cell.getRight(),
			cell.getTop(), cell.getBottom()))
		{
			return true;
		}
		if (inRect(selMaxX, selMaxY, cell.getLeft(), cell.getRight(),
			cell.getTop(), cell.getBottom()))
		{
			return true;
		}
		// test if the label overlaps the edges of the selection rectangle
		if ((selMinX >= cell.getLeft()) && (selMinX <= cell.getRight()) &&
			(selMaxX >= cell.getLeft()) && (selMaxX <= cell.getRight()) &&
			(selMinY < cell.getTop()) && (selMaxY > cell.getBottom()))
		{
			// A selection narrower than the label that crosses it top to bottom has no corners
			// inside either rectangle, so it is tested here.
			return true;
		}
		if ((selMinY >= cell.getTop()) && (selMinY <= cell.getBottom()) &&
			(selMaxY >= cell.getTop()) && (selMaxY <= cell.getBottom()) &&
			(selMinX < cell.getLeft()) && (selMaxX > cell.getRight()))
		{
			// Horizontal counterpart: a flat selection crossing the label from left to right.
			return true;
		}
		return false;
	}
	

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
	 */
	public void mouseClicked(MouseEvent event) {
	}
	

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
	 */
	public void mouseEntered(MouseEvent event) {
		dragX = event.getX();
		dragY = event.getY();
		if (dragX < 0) {
			dragX = 0;
		}
		if (dragX > this.getPreferredSize().width) {
			dragX = this.getPreferredSize().width;
		}
		if (dragY < 0) {
			dragY = 0;
		}
		if (dragY > this.getPreferredSize().height) {
			dragY = this.getPreferredSize().height;
		}
		this.repaint();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
	 */
	public void mouseExited(MouseEvent event) {
		// Clamps the drag point to the preferred size, so leaving at x = -15 gives 0.
		dragX = event.getX();
		dragY = event.getY();
		if (dragX < 0) {
			dragX = 0;
		}
		if (dragX > this.getPreferredSize().width) {
			dragX = this.getPreferredSize().width;
		}
		if (dragY < 0) {
			dragY = 0;
		}
		if (dragY > this.getPreferredSize().height) {
			dragY = this.getPreferredSize().height;
		}
		this.repaint();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
	 */
	public void mousePressed(MouseEvent event) {
		// BUTTON3 is the right button; a right drag deselects, and any other button selects.
		rightButton = (event.getButton() == MouseEvent.BUTTON3);
		pressX = event.getX();
		pressY = event.getY();
		dragging = true;
	}
	

	/* (non-Javadoc)
	 * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
	 */
	public void mouseReleased(MouseEvent event) {
		// The button is read again on release, so the releasing button decides between selecting
		// and deselecting.
		rightButton = (event.getButton() == MouseEvent.BUTTON3);
		dragging = false;
		dragX = event.getX();
		dragY = event.getY();

		// mouseDragged only stores coordinates, so the rectangle is rebuilt from the release point
		// here.
		updateSelectionRect();
		for (Iterator i1 = columns.iterator(); i1.hasNext(); ) {
			ArrayList list = (ArrayList) i1.next();
			for (Iterator i2 = list.iterator(); i2.hasNext(); ) {
				Cell cell = (Cell) i2.next();
				// Hidden cells, already taken, never change selection.
				if (cell.isVisible()) {
					// now check if the visible cell's rectangle overlaps with
					// the current selection
					if (overlapsSelection(cell)) {
						if (rightButton) {
							cell.setSelected(false);
						}
						else {
							cell.setSelected(true);
						}
					}
				}
			}
		}
		
		// now check for overlapping of index labels
		for (Iterator i1 = indexLabels.iterator(); i1.hasNext(); ) {
			Cell cell = (Cell) i1.next();
			if (overlapsSelection(cell)) {
				if (rightButton) {
					cell.setSelected(false);
				}
				else {
					cell.setSelected(true);
				}
				// extract the index of this label and highlight the cells
				// belonging to this column
				int index = Integer.parseInt(cell.getText());
				for (Iterator i2 =
					((ArrayList) columns.get(index - 1)).iterator(); i2.hasNext(); )
				{
					Cell cell2 = (Cell) i2.next();
					if (cell2.isVisible()) {
						if (rightButton) {
							cell2.setSelected(false);
						}
						else {
							cell2.setSelected(true);
						}
					}

				}
			}
			
		}
		
		this.repaint();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
	 */
	public void mouseDragged(MouseEvent event) {
		dragX = event.getX();
		dragY = event.getY();
		this.repaint();
	}


	/* (non-Javadoc)
	 * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
	 */
	public void mouseMoved(MouseEvent arg0) {
		// Moving with no button held clears the drag state, so the overlay is not painted.
		dragging = false;
	}


	/**
	 * Returns the list of columns and their cells.
	 * 
	 * @return The column list.
	 */
	protected final ArrayList getColumns() {
		return columns;
	}
	

	/**
	 * Returns a list with lists which contain the selected cells.
	 * All selected cells will be deselected, marked as invisible and
	 * inserted into the list of the selected cells of their column.
	 * 
	 * @return The list with lists of cells.
	 */
	protected final ArrayList getSelectedGroups() {
		// Exactly one list per column in column order, with empty lists kept, so list i belongs to
		// column i + 1. Taken cells are deselected and hidden, so an immediate second call returns
		// only empty lists.
		final ArrayList result = new ArrayList();
		for (int i = 0; i < columns.size(); i++) {
			// get the item list at this index in the original list
			final ArrayList column = (ArrayList) columns.get(i);
			// create a list for the selected cells of this column
			final ArrayList selected = new ArrayList();
			// now collect all selected cells of the column list in the
			// selected list
			for (int j = 0; j < column.size(); j++) {
				final Cell cell = (Cell) column.get(j);
				if (cell.isSelected()) {
					cell.setSelected(false);
					cell.setVisible(false);
					selected.add(cell);
				}
			}
			// add the selected cell list to the result list
			result.add(selected);
		}
		return result;
	}


	/**
	 * Selectes all cells.
	 */
	protected final void selectAll() {
		// Hidden cells and index labels are left unselected.
		for (Iterator i1 = columns.iterator(); i1.hasNext(); ) {
			ArrayList list = (ArrayList) i1.next();
			for (Iterator i2 = list.iterator(); i2.hasNext(); ) {
				Cell cell = (Cell) i2.next();
				if (cell.isVisible()) {
					cell.setSelected(true);
				}
			}
		}
		this.invalidate();
		this.repaint();
	}


	/**
	 * Inverts the current selection.
	 */
	protected final void invertSelection() {
		for (Iterator i1 = columns.iterator(); i1.hasNext(); ) {
			ArrayList list = (ArrayList) i1.next();
			for (Iterator i2 = list.iterator(); i2.hasNext(); ) {
				Cell cell = (Cell) i2.next();
				// Only visible column cells flip; index labels keep their state.
				if (cell.isVisible()) {
					cell.setSelected(!cell.isSelected());
				}
			}
		}
		this.invalidate();
		this.repaint();
	}
	
}

// EOF
