package unnamed;

/**
 * A button that toggles the selection on the ColumnPanel of its associated
 * dialog.
 */
final class ToggleSelectionAction implements ActionCallback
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
	ToggleSelectionAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	
	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		// Same call as InvertSelectionAction; used by the selection-only dialog, which has no
		// table.
		dialog.grid.invertSelection();
	}

}


// EOF
