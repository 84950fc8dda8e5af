/*
 * Callback that hides the given dialog without changing its grid selection.
 */
package unnamed;

final class HideWindowAction implements ActionCallback {

	private ColumnDialog window;

	HideWindowAction(ColumnDialog window) {
		this.window = window;
	}

	@Override
	public final void invoke() {
		window.setVisible(false);
	}

}
