/*
 * Resets the caret width client property after every caret move in its BlockCaretTextArea, so the
 * width keeps matching the current caret mode.
 */
package unnamed;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

final class CaretRepaintListener implements CaretListener {
	private BlockCaretTextArea owner;
	CaretRepaintListener( BlockCaretTextArea owner ){
		this.owner = owner;
	}
	@Override
	public final void caretUpdate( CaretEvent event ){ owner.updateCaretWidth();}
} // end CaretRepaintListener class
