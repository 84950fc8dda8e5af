/*
 * Handles the configuration dialog's window close button like Cancel, minus the hide step. Every
 * panel resets its widgets to the last stored values, discarding unapplied edits. The default
 * JDialog close operation then hides the window.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Dialog close listener.
 * 
 */
final class DialogCloseListener extends WindowAdapter {
  
  /** Constructor* */
  DialogCloseListener( ConfigurationDialog dialog ) {
  }

  @Override
  public final void windowClosing( WindowEvent e ) {
    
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
    
  }
  
}
