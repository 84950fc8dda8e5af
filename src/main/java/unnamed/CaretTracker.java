package unnamed;

import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Keeps the caret of a text component scrolled into view.
 *
 * @see ScrollToCaretTask
 * @see CaretEvent
 */
public final class CaretTracker implements CaretListener {
	/**
	 * The extra width (in pixels) to the right of the current caret
	 * that should be scrolled to in the text field.
	 */
	int xOffset = 25;

	/**
	 * Delegates the caret movement of the given CaretEvent.
	 *
	 * @param ev the CaretEvent that contains all info about caret movement.
	 */
	@Override
	public final void caretUpdate(CaretEvent ev) {
		// Scrolling is queued to run later on the event dispatch thread, after this caret update
		// has been handled, not inside the listener.
		SwingUtilities.invokeLater(new ScrollToCaretTask(this, ev));
	}
}
