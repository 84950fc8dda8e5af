package unnamed;

final class ApplyAndHideAction implements ActionCallback {

	private ColumnDialog window;

	ApplyAndHideAction(ColumnDialog window) {
		this.window = window;
	}

	@Override
	public final void perform() {
		this.window.grid.apply();
		this.window.setVisible(false);
	}

}
