/*
 * Refreshes the shared preview label whenever the appearance combo box fires an action. It picks
 * the preview image resource from the selected entry according to the current locale language.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;

/**
 * Appearance change listener
 *
 */
final class AppearanceSelectionListener implements ActionListener {

  /** Constructor* */
  AppearanceSelectionListener( LookAndFeelPanel panel ) {
  }

  /** Update the preview* */
  @Override
  public final void actionPerformed( ActionEvent event ) {
    
    JComboBox laf = ( JComboBox ) event.getSource();
    LookAndFeelEntry lf = ( LookAndFeelEntry ) laf.getSelectedItem();
    
    ImageIcon previewImage = null;
    
    // For English the image path comes from the entry's label, and for Portuguese from its
    // description. Any other language leaves previewImage null, so the preview goes blank.
    if ( "en".equals( Settings.getCurrentLocale().getLanguage() ) ) {
      previewImage = UiUtils.loadIcon( "/resources/" + lf.getLabel() );
    }
    
    if ( "pt".equals( Settings.getCurrentLocale().getLanguage() ) ) {
      previewImage = UiUtils.loadIcon( "/resources/" + lf.getDescription() );
    }
    
    LookAndFeelPanel.previewLabel.setIcon( previewImage );
    
  }

}
