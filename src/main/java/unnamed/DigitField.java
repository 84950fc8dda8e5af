/*
 * A text field whose NumericDocument accepts only whole numbers from 0 up to maxValue.
 */
package unnamed;

public final class DigitField extends FilteredTextField {
	int maxValue;

	public DigitField(final int charsQuantity, final boolean overwrite) {
		super(10, overwrite);

		maxValue = 1000;
		maxValue = Integer.MAX_VALUE;
		setDocument(new NumericDocument(this));
	}
}
