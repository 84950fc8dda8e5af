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
    
    if ( "en".equals( AppSettings.getCurrentLocale().getLanguage() ) ) {
      previewImage = SwingUtil.loadIcon( "/resources/" + lf.getEnglishPreviewName() );
    }
    
    if ( "pt".equals( AppSettings.getCurrentLocale().getLanguage() ) ) {
      previewImage = SwingUtil.loadIcon( "/resources/" + lf.getPortuguesePreviewName() );
    }
    
    LookAndFeelPanel.previewLabel.setIcon( previewImage );
    
  }

}
