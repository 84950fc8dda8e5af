package unnamed;

final class HideWindowAction implements ActionCallback {

	private ColumnDialog window;

	HideWindowAction(ColumnDialog window) {
		this.window = window;
	}

	@Override
	public final void perform() {
		window.setVisible(false);
	}

}
