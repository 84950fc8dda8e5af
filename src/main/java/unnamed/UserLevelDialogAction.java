/*
 * Stores the level of the selected radio button through Settings, then hides the dialog, which
 * ends its modal wait.
 */
package unnamed;

final class UserLevelDialogAction implements ActionCallback {

	UserLevelDialogAction( UserLevelDialog dialog ) {
	}

	@Override
	public final void invoke() {
		if ( UserLevelDialog.basicRadio.isSelected() ) {
			Settings.setGeneralUser();
		}
		
		if ( UserLevelDialog.advancedRadio.isSelected() ) {
			Settings.setAdvancedTechnical();
		}
		
		UserLevelDialog.dialog.setVisible (false);
	}
}
