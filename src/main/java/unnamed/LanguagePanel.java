/*
 * Shows a combo box of three language choices whose positions match Language's locale indexes 0 to
 * 2. The constructor selects the position of the language in use and keeps it in languageIndex.
 * restoreSelection reselects that position, and applySettings persists the choice through
 * Language.setLanguage, updates languageIndex and reports whether a restart is needed.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Language panel
 * 
 */
final class LanguagePanel extends JPanel {
  
  private static JComboBox languageCombo = null;
  private static int languageIndex = 0;
  
  /** Constructor* */
  LanguagePanel() {
    
    setBorder( BorderFactory.createTitledBorder( Messages.get( "configuration.language.title" ) ) );

    JPanel panel = new JPanel();
    panel.setLayout( new GridLayout( 1, 2 ) );
    
    panel.add( new JLabel( Messages.get( "configuration.language.parameter" ) ) );
    
    /* Generate the language list */
    String[] list = new String[] { 
            Messages.get( "configuration.language.option.operationa.system" ),
            Messages.get( "configuration.language.option.english" ), 
            Messages.get( "configuration.language.option.portugues" ) };
    
    languageCombo = new JComboBox( list );
    
    languageCombo.setToolTipText( Messages.get( "languagelist.tooltip" ) );
    
    // Language.getLanguage reflects the running session, so the combo opens on the active
    // language.
    if ( Language.getLanguage() == LanguageOption.DEFAULT ) {
      languageIndex = 0;
    }
    if ( Language.getLanguage() == LanguageOption.EN_US ) {
      languageIndex = 1;
    }
    if ( Language.getLanguage() == LanguageOption.PT_BR ) {
      languageIndex = 2;
    }
    
    languageCombo.setSelectedIndex( languageIndex );
    
    panel.add( languageCombo );
    
    add( panel );
    
  }
  
  /** Just restore the default preferences* */
  static void restoreSelection() {
    languageCombo.setSelectedIndex( languageIndex );
  }
  
  /** Apply the settings* */
  static boolean applySettings() {
    
    boolean requiresRestart = false;
    
    LanguageOption oldLanguage = Language.getLanguage();
    int index = languageCombo.getSelectedIndex();
    LanguageOption newLanguage = null;
    
    switch ( index ) {
      
      case 0:
        
        newLanguage = LanguageOption.DEFAULT;
        
        break;
        
      case 1:
        
        newLanguage = LanguageOption.EN_US;
        
        break;
        
      case 2:
        
        newLanguage = LanguageOption.PT_BR;
        
        break;
        
      // Any other index, such as -1 when nothing is selected, reports an error and compares as
      // DEFAULT.
      default:
        
        /* This should not happen* */
        ErrorReporter.showErrorMessage( Messages.get( "internal.error.16" ) );
        newLanguage = LanguageOption.DEFAULT;
        
        break;
      
    }
    
    // A restart is requested only when the choice differs both from the running language and from
    // the last applied choice. Example: while running EN_US with PT_BR already applied
    // (languageIndex 2), picking PT_BR again or going back to EN_US asks for no restart.
    if ( oldLanguage != newLanguage && languageIndex != languageCombo.getSelectedIndex() ) {
      requiresRestart = true;
    }

    /* Apply the language preference */
    index = languageCombo.getSelectedIndex();
    
    // This second switch persists the choice; newLanguage is used only for the comparison above.
    switch ( index ) {
      
      case 0:
        
        Language.setLanguage( LanguageOption.DEFAULT );
        languageIndex = 0;
        break;
        
      case 1:
        
        /* Set the language* */
        Language.setLanguage( LanguageOption.EN_US );
        languageIndex = 1;
        break;
        
      case 2:
        
        Language.setLanguage( LanguageOption.PT_BR );
        languageIndex = 2;
        break;
        
      // In this case the preference and languageIndex stay unchanged.
      default:
        
        /* This should not happen* */
        ErrorReporter.showErrorMessage( Messages.get( "internal.error.16" ) );
        break;
      
    }
    
    return requiresRestart;
    
  }
  
}
