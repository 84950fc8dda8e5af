package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Look and feel panel
 * 
 */
final class LookAndFeelPanel extends JPanel {

  /** Look and feel combo box. The content of the combo box is the look and feel* */
  private static JComboBox lookAndFeelCombo = null;
  
  /** A label to keep the preview image* */
  static JLabel previewLabel = new JLabel();
  
  /** The selected index* */
  private static int selectedIndex = 0;

  /** Constructor* */
  LookAndFeelPanel() {

    /* Set the border* */
    setBorder( BorderFactory.createTitledBorder( Messages.get( "configuration.appearance" ) ) );

    /* Set up the panel layout and components* */
    JPanel mainPanel = new JPanel( new BorderLayout() );
    JPanel leftPanel = new JPanel();
    leftPanel.setLayout( new GridLayout( 1, 2 ) );

    /* Select the look and feel label* */
    JLabel label = new JLabel( Messages.get( "configuration.select.the.appearance" ) );
    leftPanel.add( label );

    /* Generate the look and feel list and create the combo box* */
    lookAndFeelCombo = new JComboBox( LookAndFeelRegistry.getEntries().toArray() );
    // Combo positions equal registry indices, so the stored appearance number selects the entry
    // directly.
    lookAndFeelCombo.setToolTipText( Messages.get( "appearance.list.tooltip" ) );

    /* Set the selected index* */
    lookAndFeelCombo.setSelectedIndex( LookAndFeelSettings.getAppearance() );
    
    /* Add the combo box to the panel* */
    leftPanel.add( lookAndFeelCombo );

    /* Update the preview image for the look and feel selected* */
    selectedIndex = LookAndFeelSettings.getAppearance();
    // The preview follows selectedIndex, the last applied choice; the combo listener redraws it
    // while the user browses.
    updatePreview();
    // A component has only one parent, so the add to centralPanel below moves the label there and
    // out of leftPanel.
    leftPanel.add( previewLabel );
    mainPanel.add( leftPanel, BorderLayout.NORTH );

    /* Add the preview label to the temporary panel* */
    JPanel labelPanel = new JPanel( new BorderLayout() );
    labelPanel.add( new JLabel( Messages.get( "look.and.feel.example.preview" ) ), BorderLayout.WEST );
    labelPanel.add( new JPanel(), BorderLayout.EAST );
    JPanel centralPanel = new JPanel();
    centralPanel.add( previewLabel );
    labelPanel.add( centralPanel, BorderLayout.CENTER );
    mainPanel.add( labelPanel, BorderLayout.SOUTH );
    
    add( mainPanel );

    /* Adds a combo box selection listener that updates the preview* */
    lookAndFeelCombo.addActionListener( new AppearanceSelectionListener( this ) );

  }

  /** Update the preview* */
  private static void updatePreview() {

    ImageIcon previewImage = null;

    // English uses the entry label as the image name and Portuguese the description; other
    // languages clear the preview. The sizes differ: 250 x 250 and 250 x 244.
    if ( "en".equals( Settings.getCurrentLocale().getLanguage() ) ) {

      /* Load the preview image (en_US)* */
      LookAndFeelEntry lf = LookAndFeelRegistry.getEntry( selectedIndex );
      previewImage = UiUtils.loadIcon( "/resources/" + lf.label );
      previewLabel.setPreferredSize( new Dimension( 250, 250 ) );

    }

    if ( "pt".equals( Settings.getCurrentLocale().getLanguage() ) ) {

      /* Load the preview image (pt_BR)* */
      LookAndFeelEntry lf = LookAndFeelRegistry.getEntry( selectedIndex );
      previewImage = UiUtils.loadIcon( "/resources/" + lf.description );
      previewLabel.setPreferredSize( new Dimension( 250, 244 ) );

    }

    previewLabel.setIcon( previewImage );

  }

  /** Just restore the default preferences* */
  static void restoreSelection() {
    // Resets both the combo and the preview to the last applied look and feel.
    lookAndFeelCombo.setSelectedIndex( selectedIndex );
    updatePreview();
  }

  /** Apply the preferences* */
  static boolean applySettings() {
    
    boolean requiresRestart = false;

    // A restart is flagged only when the choice differs from both the look and feel in use since
    // startup and the last applied choice, so applying the same change twice prompts once.
    if ( LookAndFeelSettings.getAppearance() != lookAndFeelCombo.getSelectedIndex() && selectedIndex != lookAndFeelCombo.getSelectedIndex() ) {
        requiresRestart = true;
    }
    
    selectedIndex = lookAndFeelCombo.getSelectedIndex();

    // Only the preference changes; getAppearance keeps the startup value.
    LookAndFeelSettings.setAppearance( lookAndFeelCombo.getSelectedIndex() );
    
    return requiresRestart;

  }

}
