package unnamed;

import java.awt.Dimension;

/**
 * An action that lets the user switch to the layout with vertical areas and the
 * control panel on the right.
 */
final class LayoutControlOnRightAction implements ActionCallback {
	private MainFrame panel;

	LayoutControlOnRightAction(MainFrame panel) {
		this.panel = panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void invoke() {
		// The new layout is sized from the desktop pane's current size, not the frame's.
		Dimension size = panel.desktopPane.getSize();
		WindowLayout layout = Settings.createWindow(
				size.width,
				size.height,
				LayoutType.CONTROL_ON_THE_RIGHT_WITH_VERTICAL_AREAS);

		panel.applyLayout(layout);
	}
}
