/*
 * Discards unapplied edits in the configuration dialog. Each settings panel puts its widgets back
 * to the values it last loaded or applied, and then the dialog is hidden rather than disposed, so
 * the same instance can be shown again.
 */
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
  public final void invoke() {
    
    // The same reset sequence runs in DialogCloseListener, so Cancel and the close button leave
    // the panels in the same state.
    LookAndFeelPanel.restoreSelection();
    StructurePanel.restoreSelection();
    SplitStructurePanel.restoreSelection();
    ThemePanel2.restoreSelection();
    ThemePanel.restoreSelection();
    TreeLineStylePanel.syncButtons();
    LanguagePanel.restoreSelection();
    SaveFormatPanel.restoreSelection();
    SaveStylePanel.updateSelection();
    TextBehaviorPanel.restoreSelection();
    EncodingPanel.restoreSelection();
    
    /* Close the dialog* */
    dialog.setVisible( false );
  }
  
}
