package unnamed;

/**
 * A button that inverts the selection on the ColumnPanel
 * of its parent ColumnDialog.
 */
final class InvertSelectionAction implements ActionCallback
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
	InvertSelectionAction(final ColumnDialog dialog) {
		super();
		this.dialog = dialog;
	}
	
	
	/* (non-Javadoc)
	 * @see ActionCallback#performAction()
	 */
	public final void invoke() {
		// Only visible cells flip; cells already moved into the table stay hidden and unselected.
		dialog.grid.invertSelection();
	}

}


// EOF
