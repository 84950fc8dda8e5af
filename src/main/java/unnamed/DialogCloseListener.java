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
    
  }
  
}
