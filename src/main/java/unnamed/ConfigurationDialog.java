/*
 * Builds the configuration window: a two-tab pane holding the appearance and behavior settings
 * panels, plus OK and Cancel buttons driven by the toolbar's configuration actions. Panels such as
 * EncodingPanel and ThemePanel keep their widgets in static fields, so the listeners reach them
 * without a reference to the dialog. getInstance creates the dialog lazily and caches it. OK
 * applies every panel and may ask for a restart, while Cancel and the window close button revert
 * the widgets to their stored values.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Configuration dialog
 *
 */
public final class ConfigurationDialog extends JDialog {

  static ConfigurationDialog         instance    = null;
  private static int                 centerX     = 0;
  private static int                 centerY     = 0;
  private static JButton             okButton    = null;

  ConfigurationDialog() {

    // Assigned first, so the cached instance is this dialog even when the constructor is called
    // directly. ApplyListener also uses it as the parent of its restart message.
    ConfigurationDialog.instance = this;

    /* Define dialog properties */
    setTitle( Messages.get( "configuration.window.title" ) );
    UiUtils.setWindowIcon( this, "/resources/FilterAnyIcon.png" );
    setLayout( new BorderLayout() );

    /* Create the tabbed pane */
    JTabbedPane tabbedPane = new JTabbedPane();

    /* Look and Feel tab */
    JPanel lookAndFeelTab = new JPanel( new BorderLayout() );
    tabbedPane.addTab( Messages.get( "configuration.tab.look.and.feel" ), null, lookAndFeelTab, Messages.get( "configuration.tab.look.and.feel.information" ) );

    /* Behavior tab */
    JPanel featuresTab = new JPanel( new ColumnLayout() );
    tabbedPane.addTab( Messages.get( "configuration.tab.behavior" ), null, featuresTab, Messages.get( "configuration.tab.behavior.information" ) );

    /* Look and Feel tab borders */
    lookAndFeelTab.add( new LookAndFeelPanel(), BorderLayout.CENTER );

    // The look-and-feel tab puts the appearance chooser in the center, with an east column that
    // stacks the structure, theme and tree-line panels from north to south.
    JPanel eastPanel = new JPanel( new BorderLayout() );
    JPanel northPanel = new JPanel();
    JPanel centralPanel = new JPanel();
    JPanel southPanel = new JPanel();
    northPanel.add( new StructurePanel() );
    northPanel.add( new SplitStructurePanel() );
    centralPanel.add( new ThemePanel2() );
    centralPanel.add( new ThemePanel() );
    southPanel.add( new TreeLineStylePanel() );
    eastPanel.add( northPanel, BorderLayout.NORTH );
    eastPanel.add( centralPanel, BorderLayout.CENTER );
    eastPanel.add( southPanel, BorderLayout.SOUTH );
    lookAndFeelTab.add( eastPanel, BorderLayout.EAST );

    /* Behavior tab borders */
    JPanel languagePanel = new JPanel();
    // Behavior rows are added to the ColumnLayout panel in this order: language with save format,
    // save style with text behavior, then encoding.
    languagePanel.add( new LanguagePanel() );
    languagePanel.add( new SaveFormatPanel() );
    featuresTab.add( languagePanel );

    JPanel maxCharactersPanel = new JPanel();
    maxCharactersPanel.add( new SaveStylePanel() );
    maxCharactersPanel.add( new TextBehaviorPanel() );
    featuresTab.add( maxCharactersPanel );
    
    JPanel encodingPanel = new JPanel();
    encodingPanel.add( new EncodingPanel() );
    featuresTab.add( encodingPanel );

    /* Add the tabbed pane to the dialog */
    add( tabbedPane, BorderLayout.CENTER );

    /* Buttons */
    JPanel buttonsPanel = new JPanel( new BorderLayout() );

    /* Ok and cancel */
    JPanel okAndCancelPanel = new JPanel();

    /* Ok button */
    okButton = new JButton( ToolbarActions.getConfigurationOkAction() );
    okAndCancelPanel.add( okButton );
    // ApplyListener gets this dialog so that it can hide it after every panel has been applied.
    ToolbarActions.getConfigurationOkAction().addListener( new ApplyListener( this ) );

    /* Cancel button */
    JButton cancelButton = new JButton( ToolbarActions.getConfigurationCancelAction() );
    okAndCancelPanel.add( cancelButton );
    ToolbarActions.getConfigurationCancelAction().addListener( new CancelListener( this ) );

    /* Add the subpanel to the main panel and the main panel to the dialog */
    buttonsPanel.add( okAndCancelPanel, BorderLayout.CENTER );
    add( buttonsPanel, BorderLayout.SOUTH );
    // pack must come before centering, because the offsets below use the packed width and height.
    pack();

    /* Center the dialog */
    Point screenCenter = UiUtils.getScreenCenter();
    centerX = screenCenter.x;
    centerY = screenCenter.y;
    // Example: with the screen center at (960,540) and a 600x400 dialog, the top-left corner lands
    // at (660,340).
    setLocation( centerX - ( getWidth() / 2 ), centerY - ( getHeight() / 2 ) );

    /* Add a window close listener */
    addWindowListener( new DialogCloseListener( this ) );
    
  }

  /** Return an instance* */
  public static ConfigurationDialog getInstance() {

    // The first call builds the dialog and all its panels. Later calls return the same object, so
    // the panel statics keep pointing at its widgets.
    if ( instance == null ) {
      instance = new ConfigurationDialog();
    }

    return instance;
  }
}
