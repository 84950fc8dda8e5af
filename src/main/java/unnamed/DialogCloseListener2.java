package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A window close listener listening for close events on its parent dialog.
 * On a close event all cells will be selected and the associated dialog
 * will be hidden.
 */
final class DialogCloseListener2 extends WindowAdapter
{

	/**
	 * The parent dialog.
	 */
	private ColumnDialog dialog;
	
	
	/**
	 * Creates a new window close listener.
	 * 
	 * @param dialog The associated dialog.
	 */
	DialogCloseListener2(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}

	
	/* (non-Javadoc)
	 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
	 */
	public final void windowClosing(final WindowEvent e) {
		// Closing selects every visible cell before hiding, so closing the window takes all
		// remaining cells. Hiding ends the modal wait in the constructor.
		dialog.grid.selectAll();
		dialog.setVisible(false);
	}

}


// EOF
