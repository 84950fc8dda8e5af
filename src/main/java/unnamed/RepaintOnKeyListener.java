/*
 * Repaints the strip it is given, through its owner field, whenever a key is released in the text
 * area.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class RepaintOnKeyListener extends KeyAdapter {
	private LineNumberGutter2 minimap;

	RepaintOnKeyListener( LineNumberGutter2 minimap ) {
		super();
		this.minimap = minimap;
	}

	@Override
	public final void keyReleased( KeyEvent e ) {
		this.minimap.owner.repaint();
	}
}
