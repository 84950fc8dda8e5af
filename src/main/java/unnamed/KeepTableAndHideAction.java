package unnamed;

/**
 * A button that hides the window.
 */
final class KeepTableAndHideAction implements ActionCallback
{

	/**
	 * The parent dialog.
	 */
	private ColumnDialog dialog;


	/**
	 * Creates a new button that is associated with the dialog.
	 * 
	 * @param dialog The associated dialog.
	 */
	KeepTableAndHideAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}


	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		dialog.setVisible(false);
	}

}


// EOF
