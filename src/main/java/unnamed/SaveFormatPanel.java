package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Save format panel
 *
 */
final class SaveFormatPanel extends JPanel {

  /** DOS button* */
  private static JRadioButton dosButton = null;

  /** UNIX button* */
  private static JRadioButton unixButton = null;

  /** The saved save format* */
  private static SaveFormat savedSaveFormat = SaveFormat.DOS;

  /** Constructor* */
  SaveFormatPanel() {
    
    /* Set up layout* */
    setLayout( new GridLayout( 2, 1 ) );
    
    /* Set the border* */
    setBorder( BorderFactory.createTitledBorder( Messages.get( "filter.configuration.save.format.title" ) ) );

    /* Radio button group* */
    ButtonGroup buttonGroup = new ButtonGroup();
    
    /* DOS and UNIX buttons* */
    dosButton = new JRadioButton( Messages.get( "filter.configuration.save.format.dos" ) );
    unixButton = new JRadioButton( Messages.get( "filter.configuration.save.format.unix" ) );
    
    /* Set up the tooltips* */
    dosButton.setToolTipText( Messages.get( "filter.configuration.save.format.dos.tooltip" ) );
    unixButton.setToolTipText( Messages.get( "filter.configuration.save.format.unix.tooltip" ) );
    
    /* Saved save format* */
    savedSaveFormat = SaveFormatSettings.getSaveFormat();
    
    /* Select the save format* */
    if ( SaveFormatSettings.getSaveFormat() == SaveFormat.DOS ) {
      // Both buttons are set explicitly because they join the ButtonGroup only below.
      // savedSaveFormat keeps the applied format for Cancel.
      dosButton.setSelected( true );
      unixButton.setSelected( false );
    }
    if ( SaveFormatSettings.getSaveFormat() == SaveFormat.UNIX ) {
      dosButton.setSelected( false );
      unixButton.setSelected( true );
    }

    /* Add to the button group* */
    buttonGroup.add( dosButton );
    // Once grouped, at most one button can be selected at a time.
    buttonGroup.add( unixButton );

    /* Add to this panel* */
    add( dosButton );
    add( unixButton );
    
  }

  /** Restore the saved selection* */
  static void restoreSelection() {
    
    if ( savedSaveFormat == SaveFormat.DOS ) {
      dosButton.setSelected( true );
      unixButton.setSelected( false );
    }
    
    if ( savedSaveFormat == SaveFormat.UNIX ) {
      dosButton.setSelected( false );
      unixButton.setSelected( true );
    }
    
  }

  /** Apply the settings from the dialog* */
  static boolean applySettings() {

    // If neither button is selected, nothing is written and the stored format stays.
    if ( dosButton.isSelected() ) {
        savedSaveFormat = SaveFormat.DOS;
        SaveFormatSettings.setSaveFormat( SaveFormat.DOS );
    }
    
    if ( unixButton.isSelected() ) {
        savedSaveFormat = SaveFormat.UNIX;
        SaveFormatSettings.setSaveFormat( SaveFormat.UNIX );
    }
    
    // Changing the save format never requires a restart.
    return false;
  }
  
}
