package unnamed;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text field document holding at most a given number of characters. Any text
 * may be typed; the validator only tells whether it is valid: invalid text is
 * shown in red, and the watcher is told of every change.
 */
@SuppressWarnings("serial")
public final class LimitedDocument extends PlainDocument {
	private final int maxLength;
	private final JTextField field;
	private final Validator validator;
	private final Color validColor;
	private ChangeWatcher watcher = null;

	LimitedDocument(final int maxLength, final JTextField field, final Validator validator) {
		this.maxLength = maxLength;
		this.field = field;
		this.validator = validator;
		this.validColor = field.getForeground();
	}

	public final void setChangeListener(final ChangeWatcher watcher) {
		this.watcher = watcher;
	}

	/** True when the validator accepts the current text. */
	public final boolean isValid() {
		try {
			return validator.isValid(getText(0, getLength()));
		} catch (BadLocationException e) {
			return false;
		}
	}

	@Override
	public void insertString(final int offset, String text, final AttributeSet attributes) throws BadLocationException {
		if (text == null) {
			return;
		}
		int room = maxLength - getLength();
		if (room <= 0) {
			return;
		}
		if (text.length() > room) {
			text = text.substring(0, room);
		}
		super.insertString(offset, text, attributes);
		changed();
	}

	@Override
	public void remove(final int offset, final int length) throws BadLocationException {
		super.remove(offset, length);
		changed();
	}

	private void changed() {
		field.setForeground(isValid() ? validColor : Color.RED);
		if (watcher != null) {
			watcher.onChange();
		}
	}
}
