package unnamed;

/**
 * A button that clears the result table and hides the window.
 */
final class ClearTableAndHideAction implements ActionCallback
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
	ClearTableAndHideAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	
	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		dialog.table.clear();
		dialog.setVisible(false);
	}

}


// EOF
