package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Text field of the forms. With the automatic clean-up option on, its text is
 * selected whenever it gains the focus, so what is typed replaces it.
 */
@SuppressWarnings("serial")
public class FilteredTextField extends JTextField {

	public FilteredTextField(final boolean overwrite) {
		this(0, overwrite);
	}

	public FilteredTextField(final int columns, final boolean overwrite) {
		super(columns);
		if (overwrite) {
			addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(final FocusEvent e) {
					selectAll();
				}
			});
		}
	}
}
