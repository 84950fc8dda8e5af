package unnamed;

import java.awt.Rectangle;

import javax.swing.event.CaretEvent;
import javax.swing.text.JTextComponent;

/**
 * A Runnable that scrolls the source of a CaretEvent to its caret.
 *
 * @see CaretTracker
 * @see CaretEvent
 * @see Runnable
 */
final class ScrollToCaretTask implements Runnable {
	/**
	 * The owning CaretTracker.
	 */
	private CaretTracker tracker;

	/**
	 * The CaretEvent.
	 */
	private final CaretEvent caretEvent;

	/**
	 * Constructs a ScrollToCaretTask.
	 *
	 * @param tracker the CaretTracker.
	 * @param caretEvent the CaretEvent.
	 */
	ScrollToCaretTask(CaretTracker tracker, CaretEvent caretEvent) {
		this.tracker = tracker;
		this.caretEvent = caretEvent;
	}

	/**
	 * Runs the inner mechanisms for scrolling the text field to show the position
	 * of the current caret in the field.
	 */
	@Override
	public final void run() {
		// Any failure, such as a source that is not a JTextComponent or a null view rectangle, is
		// swallowed and the scroll is skipped.
		try {
			final JTextComponent textComponent =
					(JTextComponent)caretEvent.getSource();

			//  Make sure the caret is visible in the current scrollpane viewport.

			int caretPosition = textComponent.getCaretPosition();
			// Null while the component has no positive size yet.
			Rectangle r = textComponent.modelToView(caretPosition);
			// Shifts the target right, so a caret at x=100 scrolls to x=125 and shows text after
			// it.
			r.x += tracker.xOffset;
			textComponent.scrollRectToVisible(r);
		} catch (Exception exce) {}
	}
}
