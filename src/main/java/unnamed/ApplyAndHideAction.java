/*
 * Callback that selects every cell of the dialog's grid, then hides the dialog.
 */
package unnamed;

final class ApplyAndHideAction implements ActionCallback {

	private ColumnDialog window;

	ApplyAndHideAction(ColumnDialog window) {
		this.window = window;
	}

	@Override
	public final void invoke() {
		this.window.grid.selectAll();
		this.window.setVisible(false);
	}

}
