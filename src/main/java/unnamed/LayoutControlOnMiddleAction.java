package unnamed;

import java.awt.Dimension;

/**
 * An action that lets the user switch to the layout with the control panel in
 * the middle.
 */
final class LayoutControlOnMiddleAction implements ActionCallback {
	private MainFrame panel;

	LayoutControlOnMiddleAction(MainFrame panel) {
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
				LayoutType.CONTROL_ON_THE_MIDDLE);

		panel.applyLayout(layout);
	}
}
