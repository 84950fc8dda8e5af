package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Validates the text area of the about dialog when an action is performed.
 */
final class ValidateOnActionListener implements ActionListener {
	/**
	 * Ignores the event; any action revalidates the about dialog's text area.
	 */
	public final void actionPerformed(ActionEvent e) {
		// Validate the text area.
		AboutDialog.getTextArea().validate();
	}
}
