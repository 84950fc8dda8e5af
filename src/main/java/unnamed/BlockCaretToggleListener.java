package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

//Toggles the block caret when the Insert key is pressed

final class BlockCaretToggleListener extends KeyAdapter {
	private BlockCaretTextArea owner;
	BlockCaretToggleListener( BlockCaretTextArea owner ){ this.owner = owner;}
	@Override
	public final void keyPressed( KeyEvent event){
		// The Insert key switches between insert and block overwrite mode. Other keys are ignored.
		if( event.getKeyCode() == KeyEvent.VK_INSERT){
			owner.setBlockCaret( !owner.isBlockCaret() ); 
		}
	}
} // end BlockCaretToggleListener class
