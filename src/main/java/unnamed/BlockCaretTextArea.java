package unnamed;

import java.awt.Color;

import javax.swing.JTextArea;

/**
 * This class allows the creation of a Text Area containing a block caret class
 * based on the given colors.
 */
public final class BlockCaretTextArea extends JTextArea {

	// Instance Variables for the field's properties
	private boolean blockCaret = false;
	private Color blockCaretColor = null;
	Color xorColor = null;

	/*
	 * This constructor creates a text area with a block caret configured using
	 * the color parameters.
	 */
	public BlockCaretTextArea(Color blockCaretColor, Color xorColor) {

		// Saves the color parameters as instance variables
		this.xorColor = xorColor;

		this.blockCaretColor = blockCaretColor;

		// Sets up the caret
		BlockCaret caret = new BlockCaret(this);

		// Assigns caret to field
		caret.setBlinkRate(this.getCaret().getBlinkRate());
		// The blink rate was copied from the default caret before it is replaced here, so blinking
		// stays the same.
		this.setCaret(caret);
		// Caret moves reapply the width for the current mode, and the Insert key toggles the mode.
		this.addCaretListener(new CaretRepaintListener(this));
		this.addKeyListener(new BlockCaretToggleListener(this));
		// Starts in insert mode with a black caret. blockCaretColor is used only in block mode.
		this.setBlockCaret(false);

	} // end BlockCaretTextArea()

	/*
	 * This method tests whether the caret is a block caret and returns the
	 * result.
	 */
	public final boolean isBlockCaret() {
		return this.blockCaret;
	} // end isBlockCaret()

	/*
	 * This method either turns on or off the cursor block functionality.
	 */
	public final void setBlockCaret(boolean blockCaret) {

		// Assigns instance variable with blockCaret as a parameter
		this.blockCaret = blockCaret;

		// Updates the caret width for the new mode
		this.updateCaretWidth();

		// Updates caret color based on whether it is a block caret.
		this.setCaretColor(this.blockCaret ? this.blockCaretColor : Color.black);

	} // end setBlockCaret()

	final void updateCaretWidth() {
		// Swing reads the "caretWidth" client property: 7 pixels in block mode, 1 otherwise.
		this.putClientProperty("caretWidth", blockCaret ? 7 : 1);
	} // end updateCaretWidth()

	@Override
	public final void replaceSelection( String content ){
		//In block caret mode, typing overwrites the characters after the caret
		if(this.isEditable() && this.blockCaret){
			// Overwrites only when nothing is selected. The selection is clamped to the document
			// end, so with the caret at 5 of 7 characters, typing "abc" replaces 5 to 7.
			if(this.getSelectionStart() == this.getSelectionEnd()){
				int caretPosition = this.getCaretPosition();
				this.select(caretPosition, 
						Math.min( this.getDocument().getLength(),
								caretPosition + content.length() ));
			}
		}
		//Call the parent method
		super.replaceSelection( content );
	}

} // end class
