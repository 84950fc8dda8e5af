package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Listens to a key event to listen to the escape key.
 */
final class EscapeKeyListener3 extends KeyAdapter {
	/**
	 * The editor to operate with.
	 */
	private TextEditorPanel editor;
	
	
	/**
	 * Creates a new escape key listener, used to listen
	 * to the escape key.
	 * 
	 * @param panel					the panel to operate with
	 */
	EscapeKeyListener3(TextEditorPanel panel) {
		this.editor = panel;
	}
	
	
	/**
	 * Listens to a key pressed event.
	 */
	@Override
	public final void keyPressed(KeyEvent e) {
		// The Escape key yields the character 27, which equals VK_ESCAPE, so comparing the key
		// char works. Nothing happens while no escape listener is set.
		super.keyPressed(e);
		
		// Check whether the pressed key is the escape key or not.
		if(e.getKeyChar() == KeyEvent.VK_ESCAPE)
			// Listen to the escape event.
			if(editor.escapeListener != null)
				editor.escapeListener.onEscape();
	}
}
