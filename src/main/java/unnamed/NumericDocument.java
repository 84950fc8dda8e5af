/*
 * Allows an insertion into a DigitField only if the whole resulting text still parses as an int
 * from 0 to the field's maxValue.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class NumericDocument extends PlainDocument {
	private StringBuffer buffer;
	private DigitField digitField;

	public NumericDocument(final DigitField digitField) {
		buffer = new StringBuffer();
		this.digitField = digitField;
	}

	@Override
	public final void insertString(final int offset, final String str, final AttributeSet attributeSet)
			throws BadLocationException {
		// can insert?

		if (str == null) {
			return;
		}

		// The buffer is reused across calls, so it is cleared first.
		buffer.setLength(0);

		// build minimum string to filter

		try {
			buffer.append(getText(0, getLength()));
			// An offset past the current text throws StringIndexOutOfBoundsException, and the
			// insertion is dropped.
			buffer.insert(offset, str);
		} catch (BadLocationException bad) {
			return;
		} catch (StringIndexOutOfBoundsException bad) {
			return;
		}

		// filter

		try {
			// For example, with "12" present, inserting "3" at offset 2 gives 123, which is
			// rejected if maxValue is 100.
			int value = Integer.parseInt(buffer.toString());

			// range check
			if (value < 0 || value > digitField.maxValue) {
				return;
			}
		} catch (NumberFormatException nfe) {
			return;
		}

		super.insertString(offset, str, attributeSet); // everything ok.
	}
}
