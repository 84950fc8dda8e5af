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
  public final void perform() {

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
    if ( ToolbarPanel.applySettings() ) {
      requiresRestart = true;
    }

    /* The application control panel settings */
    if ( ControlPanel.applySettings() ) {
      requiresRestart = true;
    }

    /* The automatic execution panel settings */
    if ( AutomaticExecutionPanel.applySettings() ) {
      requiresRestart = true;
    }
    
    /* Save format */
    SaveFormatPanel.applySettings();
    
    SaveToPasPanel.applySettings();
    
    /* Character limit */
    if ( CharacterLimitPanel.applySettings() ) {
      requiresRestart = true;
    }

    /* Docking theme */
    if ( ThemePanel.applySettings() ) {
      requiresRestart = true;
    }

    /* Docking */
    if ( DockingPanel.applySettings() ) {
      requiresRestart = true;
    }
    
    /* Input and output encoding */
    EncodingPanel.applySettings();
    
   /* Warn about restart */
    if ( requiresRestart ) {
      JOptionPane.showMessageDialog( ConfigurationDialog.instance, MessageBundle2.get( "changes.requires.restart" ) );
      AppSettings.requestRestart();
    }

    /* Close the dialog* */
    dialog.setVisible( false );
  }

}
