package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.text.DefaultCaret;

/**
 * In block mode, paints in XOR mode and repaints a fixed 14-pixel-wide area. Otherwise it behaves
 * as DefaultCaret.
 */
final class BlockCaret extends DefaultCaret {

	private BlockCaretTextArea owner;
	BlockCaret( BlockCaretTextArea owner ){ this.owner = owner; }

	//Paints the caret when it is set
	@Override
	public final void paint( Graphics caret ){
		if(this.owner.isBlockCaret()){
			// Obtains the transform of the caret
			AffineTransform transform = ((Graphics2D) caret).getTransform();

			caret.setXORMode( this.owner.xorColor );

			// Shifts the caret 3 pixels right. The saved transform is restored afterwards so the
			// shift does not affect later painting.
			caret.translate( 3, 0 );

			// Calls the super method
			super.paint( caret );

			// Restores the original transform
			((Graphics2D) caret).setTransform( transform );
		} else {
			super.paint( caret );
		}
	} // end paint()

	//Handles changes to the caret for block cursor
	@Override
	protected synchronized final void damage( Rectangle rect ){
		if(this.owner.isBlockCaret()){
			if( rect != null ){
				this.x = rect.x;
				this.y = rect.y;
				// A fixed width makes each repaint cover the whole block.
				this.width = 14;
				this.height = rect.height;
				repaint();
			}
		} else {
			super.damage(rect);
		}
	} // end damage()
}
