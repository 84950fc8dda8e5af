package unnamed;

import java.awt.Dimension;

/**
 * An action that lets the user switch to the vertical list arrangement.
 */
final class LayoutVerticalAreasAction implements ActionCallback {
	private MainFrame panel;

	LayoutVerticalAreasAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// The layout is sized from the desktop pane's current size, not the frame's.
		Dimension size = panel.desktopPane.getSize();
		WindowLayout layout = Settings.createWindow(
				size.width,
				size.height,
				LayoutType.VERTICAL_AREAS);

		panel.applyLayout(layout);
	}
}
