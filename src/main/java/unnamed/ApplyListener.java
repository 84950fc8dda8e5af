package unnamed;

import javax.swing.JOptionPane;

/**
 * Button apply listener
 *
 */
final class ApplyListener implements ActionCallback {

  /** The dialog* */
  private ConfigurationDialog dialog = null;

  /** Constructor* */
  ApplyListener( ConfigurationDialog dialog ) {
    this.dialog = dialog;
  }

  /** Execute the action* */
  @Override
  public final void invoke() {

    // Every panel is applied even after one asks for a restart, so no setting is skipped; the flag
    // only decides whether the user is warned.
    boolean requiresRestart = false;

    /* The language panel settings */
    if ( LanguagePanel.applySettings() ) {
      requiresRestart = true;
    }

    /* The look and feel panel settings */
    if ( LookAndFeelPanel.applySettings() ) {
      requiresRestart = true;
    }

    /* The toolbar panel settings */
    if ( ThemePanel2.applySettings() ) {
      requiresRestart = true;
    }

    /* The application control panel settings */
    if ( SplitStructurePanel.applyAndCheckChanged() ) {
      requiresRestart = true;
    }

    /* The automatic execution panel settings */
    if ( StructurePanel.applySettings() ) {
      requiresRestart = true;
    }
    
    /* Save format */
    SaveFormatPanel.applySettings();
    
    SaveStylePanel.applySettings();
    
    /* Character limit */
    if ( TextBehaviorPanel.applyAndCheckChanged() ) {
      requiresRestart = true;
    }

    /* Docking theme */
    if ( ThemePanel.applySettings() ) {
      requiresRestart = true;
    }

    /* Docking */
    if ( TreeLineStylePanel.applyLineStyle() ) {
      requiresRestart = true;
    }
    
    /* Input and output encoding */
    EncodingPanel.applySettings();
    
   /* Warn about restart */
    if ( requiresRestart ) {
      // Shown once, however many panels reported a change, with the dialog as parent.
      JOptionPane.showMessageDialog( ConfigurationDialog.instance, Messages.get( "changes.requires.restart" ) );
      Settings.requestRestart();
    }

    /* Close the dialog* */
    dialog.setVisible( false );
  }

}
