package unnamed;

/**
 * Cancel listener
 *
 */
final class CancelListener implements ActionCallback {

  /** The dialog* */
  private ConfigurationDialog dialog = null;

  /** Constructor* */
  CancelListener( ConfigurationDialog dialog ) {
    this.dialog = dialog;
  }

  /** Execute the action* */
  @Override
  public final void perform() {
    
    LookAndFeelPanel.restoreSelection();
    AutomaticExecutionPanel.restoreSelection();
    ControlPanel.restoreSelection();
    ToolbarPanel.restoreSelection();
    ThemePanel.restoreSelection();
    DockingPanel.restoreSelection();
    LanguagePanel.restoreSelection();
    SaveFormatPanel.restoreSelection();
    SaveToPasPanel.restoreSelection();
    CharacterLimitPanel.restoreSelection();
    EncodingPanel.restoreSelection();
    
    /* Close the dialog* */
    dialog.setVisible( false );
  }
  
}
