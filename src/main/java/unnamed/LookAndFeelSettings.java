/*
 * Reads the persisted appearance index at startup and falls back to 0 when it is invalid. It then
 * sets some system properties, runs the entry's optional handler and installs the entry's look and
 * feel class through UIManager. setAppearance only persists the value, so getAppearance keeps
 * returning the startup index.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.UIManager;

/**
 * The look and feel settings
 *
 */
final class LookAndFeelSettings {

  /** The appearance setting* */
  private static int appearanceValue = 0;

  /** Initialize the appearance* */
  static void initialize() {

    String appearance = PreferenceStore.getValue( "appearance", "0" );

    try {
      appearanceValue = Integer.parseInt( appearance );
    } catch ( NumberFormatException e ) {
      appearanceValue = 0;
    }

    // With 4 registry entries, the valid values are 0 to 3, so "5" becomes 0 and is rewritten. A
    // non-numeric value also becomes 0 but is not rewritten.
    if ( appearanceValue < 0 || appearanceValue > LookAndFeelRegistry.getCount() - 1 ) {
      appearanceValue = 0;
      PreferenceStore.setValue( "appearance", "0" );
    }
    
    System.setProperty( "Quaqua.tabLayoutPolicy","wrap" );
    System.setProperty( "sun.awt.noerasebackground", "true" );
    Toolkit.getDefaultToolkit().setDynamicLayout( true );
    
    LookAndFeelEntry lf = LookAndFeelRegistry.getEntry( appearanceValue );
    
    ThemeAction subtance = lf.getHandler();
    
    if ( subtance != null ) {
      subtance.apply();
    }
    
    try {
      /* Set the look and feel* */
      UIManager.setLookAndFeel( lf.getClassName() );
    } catch ( Exception e ) {
      ErrorReporter.showException( e );
    }

  }

  /** Return the appearance* */
  static int getAppearance() {
    return appearanceValue;
  }

  /** Store the appearance* */
  static void setAppearance( int an_appearance ) {
    PreferenceStore.setValue( "appearance", String.valueOf( an_appearance ) );
  }
}
