/*
 * Repaints the strip through its owner field on each scroll bar change, so the viewport marker
 * follows scrolling.
 */
package unnamed;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

final class RepaintOnScrollListener implements AdjustmentListener {
	private LineNumberGutter2 minimap;

	RepaintOnScrollListener( LineNumberGutter2 minimap ) {
		this.minimap = minimap;
	}

	@Override
	public final void adjustmentValueChanged( AdjustmentEvent e ) {

		this.minimap.owner.repaint();

	}
}
