package unnamed;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * An icon that paints nothing: it only takes room.
 */
public final class BlankIcon implements Icon {
	public final void paintIcon(final Component c, final Graphics g, final int x, final int y) {
	}

	public final int getIconWidth() {
		return 16;
	}

	public final int getIconHeight() {
		return 16;
	}
}
