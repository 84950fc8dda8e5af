/*
 * Lets the user choose one of five docking themes with radio buttons, plus a no-stack check box,
 * and persists both through DockingSettings. savedTheme and savedNoStack hold the last loaded or
 * applied values. restoreSelection puts the widgets back to them, and applySettings compares
 * against them and against DockingSettings to decide on a restart before overwriting them. The
 * controls start enabled only in frames mode, and setAllEnabled lets other code toggle them later.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class ThemePanel extends JPanel {

  private static JRadioButton  smoothButton    = null;
  private static JRadioButton  basicButton     = null;
  private static JRadioButton  flatButton      = null;
  private static JRadioButton  bubbleButton    = null;
  private static JRadioButton  eclipseButton   = null;
  private static JCheckBox     noStackCheckBox = null;
  /**
   * This initial value is replaced in the constructor by the stored theme.
   */
  private static DockingTheme  savedTheme      = DockingTheme.BUUBLE;
  /**
   * Unlike savedTheme, this is read from DockingSettings only when the class is initialized; the
   * constructor does not refresh it.
   */
  private static boolean       savedNoStack    = DockingSettings.isNoStack();

   ThemePanel() {
    // Six rows: the five theme buttons and the no-stack box, in add order.
    setLayout( new GridLayout( 6, 1 ) );
    setBorder( BorderFactory.createTitledBorder( Messages.get( "docking.theme.title" ) ) );

    ButtonGroup buttonGroup = new ButtonGroup();
    smoothButton = new JRadioButton( Messages.get( "docking.theme.smooth" ) );
    basicButton = new JRadioButton( Messages.get( "docking.theme.basic" ) );
    flatButton = new JRadioButton( Messages.get( "docking.theme.flat" ) );
    bubbleButton = new JRadioButton( Messages.get( "docking.theme.bubble" ) );
    eclipseButton = new JRadioButton( Messages.get( "docking.theme.eclipse" ) );
    noStackCheckBox = new JCheckBox( Messages.get( "docking.theme.no.stack" ) );

    smoothButton.setToolTipText( Messages.get( "docking.theme.smooth.tooltip" ) );
    basicButton.setToolTipText( Messages.get( "docking.theme.basic.tooltip" ) );
    flatButton.setToolTipText( Messages.get( "docking.theme.flat.tooltip" ) );
    bubbleButton.setToolTipText( Messages.get( "docking.theme.bubble.tooltip" ) );
    eclipseButton.setToolTipText( Messages.get( "docking.theme.eclipse.tooltip" ) );
    noStackCheckBox.setToolTipText( Messages.get( "docking.theme.no.stack.tooltip" ) );

    // Each known theme selects exactly one button. A theme that matches none of the five leaves
    // all buttons unselected.
    DockingTheme theme = DockingSettings.getTheme();

    if ( theme == DockingTheme.SMOOTH ) {
      smoothButton.setSelected( true );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( theme == DockingTheme.BASIC ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( true );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( theme == DockingTheme.FLAT ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( true );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( theme == DockingTheme.BUUBLE ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( true );
      eclipseButton.setSelected( false );
    }

    if ( theme == DockingTheme.ECLIPSE ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( true );
    }

    // Outside frames mode, the controls are shown but disabled.
    boolean customizable = Settings.isFramesMode();
    smoothButton.setEnabled( customizable );
    basicButton.setEnabled( customizable );
    flatButton.setEnabled( customizable );
    bubbleButton.setEnabled( customizable );
    eclipseButton.setEnabled( customizable );
    noStackCheckBox.setEnabled( customizable );

    // Once the buttons are grouped, selecting one deselects the others.
    buttonGroup.add( smoothButton );
    buttonGroup.add( basicButton );
    buttonGroup.add( flatButton );
    buttonGroup.add( bubbleButton );
    buttonGroup.add( eclipseButton );

    add( smoothButton );
    add( basicButton );
    add( flatButton );
    add( bubbleButton );
    add( eclipseButton );
    add( noStackCheckBox );

    noStackCheckBox.setSelected( DockingSettings.isNoStack() );

    // Recorded so that Cancel can return to this theme.
    savedTheme = DockingSettings.getTheme();
  }

  /**
   * Only the branch matching savedTheme runs. A value outside the five leaves the buttons as they
   * are.
   */
  static void restoreSelection() {

    if ( savedTheme == DockingTheme.SMOOTH ) {
      smoothButton.setSelected( true );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( savedTheme == DockingTheme.BASIC ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( true );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( savedTheme == DockingTheme.FLAT ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( true );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( false );
    }

    if ( savedTheme == DockingTheme.BUUBLE ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( true );
      eclipseButton.setSelected( false );
    }

    if ( savedTheme == DockingTheme.ECLIPSE ) {
      smoothButton.setSelected( false );
      basicButton.setSelected( false );
      flatButton.setSelected( false );
      bubbleButton.setSelected( false );
      eclipseButton.setSelected( true );
    }

    noStackCheckBox.setSelected( savedNoStack );

  }
  
  static boolean applySettings() {
    boolean requiresRestart = false;

    // Starts at BUUBLE, so with no button selected the choice reads as BUUBLE for the restart
    // check.
    DockingTheme newTheme = DockingTheme.BUUBLE;

    if ( smoothButton.isSelected() ) {
      newTheme = DockingTheme.SMOOTH;
    }

    if ( basicButton.isSelected() ) {
      newTheme = DockingTheme.BASIC;
    }

    if ( flatButton.isSelected() ) {
      newTheme = DockingTheme.FLAT;
    }

    if ( bubbleButton.isSelected() ) {
      newTheme = DockingTheme.BUUBLE;
    }

    if ( eclipseButton.isSelected() ) {
      newTheme = DockingTheme.ECLIPSE;
    }

    boolean newNoStack = noStackCheckBox.isSelected();

    // A restart is requested only when the choice differs from DockingSettings and also from the
    // last applied values. Example: settings and saved values both hold FLAT with no-stack off.
    // Selecting ECLIPSE makes both tests true, while reselecting FLAT makes neither true.
    if ( DockingSettings.getTheme() != newTheme || DockingSettings.isNoStack() != newNoStack ) {
      if ( newNoStack != savedNoStack || newTheme != savedTheme ) {
        requiresRestart = true;
      }
    }

    // With no button selected, none of these branches run, so the stored theme and savedTheme stay
    // unchanged even though newTheme defaulted to BUUBLE.
    if ( smoothButton.isSelected() ) {
      DockingSettings.setTheme( DockingTheme.SMOOTH );
      savedTheme = DockingTheme.SMOOTH;
    }

    if ( basicButton.isSelected() ) {
      DockingSettings.setTheme( DockingTheme.BASIC );
      savedTheme = DockingTheme.BASIC;
    }

    if ( flatButton.isSelected() ) {
      DockingSettings.setTheme( DockingTheme.FLAT );
      savedTheme = DockingTheme.FLAT;
    }

    if ( bubbleButton.isSelected() ) {
      DockingSettings.setTheme( DockingTheme.BUUBLE );
      savedTheme = DockingTheme.BUUBLE;
    }

    if ( eclipseButton.isSelected() ) {
      DockingSettings.setTheme( DockingTheme.ECLIPSE );
      savedTheme = DockingTheme.ECLIPSE;
    }

    // The no-stack flag is always written, whether or not it changed.
    DockingSettings.setNoStack( noStackCheckBox.isSelected() );
    savedNoStack = noStackCheckBox.isSelected();

    return requiresRestart;
  }

  /**
   * Overrides the frames-mode enabling done in the constructor. A ThemePanel must already have
   * been constructed so that these widgets exist.
   */
  public static void setAllEnabled( boolean enable ) {
    smoothButton.setEnabled( enable );
    basicButton.setEnabled( enable );
    flatButton.setEnabled( enable );
    bubbleButton.setEnabled( enable );
    eclipseButton.setEnabled( enable );
    noStackCheckBox.setEnabled( enable );
  }
}
