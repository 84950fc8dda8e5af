/*
 * Holds the application's global settings as static state and acts as a facade over the per-topic
 * settings classes and PreferenceStore. initialize must run first: it configures the store, loads
 * the language, asks for the user level through a modal dialog when none is stored, starts
 * Session2 and, in full mode only, loads the topic settings and charset choices. Afterwards most
 * getters either return a static field or forward to a topic class. Others read or write
 * PreferenceStore keys directly on each call, storing numbers as decimal strings and flags as Y/N
 * or yes/no.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Locale;

public class Settings {
	
	// Global variables
	
	private static boolean fullMode = true;
	private static Font defaultFont = new Font( "Arial", Font.PLAIN, 10 );
	/**
	 * Cached user level; it is empty until initialize or isGeneralUser reads user_level_key from
	 * the store.
	 */
	private static String userLevel = new String();
	
	private static boolean textMode = true;
	
	private static int defaultFontSize = 16;

	/**
	 * Held in memory only, because setConfirmOnExit does not write it to the store, so it is true
	 * again on each start.
	 */
	private static boolean confirmOnExit = true;
	
	private static String mimeType = "UTF-8";
		
	private static final Color panelColor = new Color(248, 248, 248);
	
	/**
	 * No setter exists here, so it stays true.
	 */
	private static boolean welcomeEnabled = true;
	
	private static boolean guiMode = true;
	
	private static boolean restartRequested = false;
	
	/**
	 * Order matters: the store's save flag, file name and header are set before any value is read,
	 * and the user level is checked before the topic classes load. With fullMode false, no dialog
	 * appears and none of the topic classes or charset settings are initialized, so their getters
	 * keep their static defaults.
	 */
	public static void initialize( boolean fullMode ) {
		
		Settings.fullMode = fullMode;
		
		PreferenceStore.setSaveEnabled(fullMode);
		PreferenceStore.setFileName ( "Properties.ini" );
		PreferenceStore.setHeader( "FilterAny Properties" );
		
		Language.initialize();

		userLevel = PreferenceStore.getValue( "user_level_key" , "user_level_no_defined" );
		
		// Only general_user and advanced_technical count as a stored level; the default
		// user_level_no_defined or any other text means the user must choose.
		boolean hasUserLevel = "general_user".equals( userLevel ) || "advanced_technical".equals( userLevel );
		
		// The UserLevelDialog constructor shows itself modally, so initialize waits here until the
		// user confirms. UserLevelDialogAction then stores the choice through setGeneralUser or
		// setAdvancedTechnical.
		if ( !hasUserLevel && Settings.fullMode ) new UserLevelDialog();
		
		// Session2 is initialized in both modes, unlike the topic classes below.
		Session2.initialize();
		
		if ( Settings.fullMode ) {
		
			LookAndFeelSettings.initialize();
			
			AutomaticModeSettings.initialize();
				
			AutomaticHelpModeSettings.initialize();
			
			StructureModeSettings.initialize();
			
			OptionSettings.initialize();
			
			WindowGeometry.initialize();
			
			LineStyleSettings.initialize();
			
			ThemeSettings.initialize();
			
			DockingSettings.initialize();
			
			SaveFormatSettings.initialize();
			
			SaveSettings.initialize();
			
			AutoCleanupSettings.initialize();
			
			// Read charset settings from preference store
			// Set input encoding
			
			String inputEncoding = PreferenceStore.getValue( "inputEncoding" , "doNotSet" );
			
			if ("detect".equals(inputEncoding)) {
				CharsetHelper.getInstance().setAutoDetect(true);
			} else {
				CharsetHelper.getInstance().setAutoDetect(false);
				if (!"doNotSet".equals(inputEncoding)) {
					CharsetHelper.getInstance().setCharset(inputEncoding);
				}
			}
			
			// Set output encoding
			
			String outputEncoding = PreferenceStore.getValue( "outputEncoding" , "doNotSet" );
			if (!"doNotSet".equals(outputEncoding)) {
				CharsetHelper.getInstance().setFallbackCharset(outputEncoding);
			}
			
			
		}

	}
	
	/**
	 * Reflects the flag passed to the latest initialize call; it is true before any call.
	 */
	public static boolean isFullMode() { return fullMode; }
	
	// LAYOUT
	
	public static WindowLayout createWindow ( final int screenWidth, final int screenHeight , final LayoutType layoutType ) {
		
		// Builds a fresh layout for the given screen size and layout type, while the two-argument
		// overload below asks AppUtils to load one instead.
		return AppUtils.buildLayout( screenWidth, screenHeight , layoutType );

	}
	
	public static WindowLayout createWindow ( final int screenWidth, final int screenHeight ) {
		
		return AppUtils.loadLayout( screenWidth, screenHeight );

	}
	
	/**
	 * Writes five values for each area (x, y, width, height and z order) for the filters window
	 * and the top, auxiliar, bottom, control and help areas, each as a decimal string.
	 * window.position.exist=Y records that a layout was saved. Every area getter must return
	 * non-null, since each result is dereferenced at once.
	 */
	public static void saveWindowLayout ( final WindowLayout layout ) {
		
		PreferenceStore.setValue( "window.position.exist" , "Y" );
		
		InternalWindowPosition filtersWindow = layout.getFiltersWindow();
		
		PreferenceStore.setValue( "filtersWindow.x.position" , String.valueOf( filtersWindow.getX() ) 	 );
		PreferenceStore.setValue( "filtersWindow.y.position" , String.valueOf( filtersWindow.getY() ) 	 );
		PreferenceStore.setValue( "filtersWindow.width" 	 , String.valueOf( filtersWindow.getWidth() ));
		PreferenceStore.setValue( "filtersWindow.height" 	 , String.valueOf( filtersWindow.getHeight() ));
		PreferenceStore.setValue( "filter.z.order" 	         , String.valueOf( filtersWindow.getZOrder() ));
		
		InternalWindowPosition topArea = layout.getTopArea();
		
		PreferenceStore.setValue( "top.area.x.position" , String.valueOf( topArea.getX() 	   ) 	 );
		PreferenceStore.setValue( "top.area.y.position" , String.valueOf( topArea.getY() 	   ) 	 );
		PreferenceStore.setValue( "top.area.width" 	    , String.valueOf( topArea.getWidth()   ));
		PreferenceStore.setValue( "top.area.height" 	, String.valueOf( topArea.getHeight()  ));
		PreferenceStore.setValue( "top.area.z.order" 	, String.valueOf( topArea.getZOrder()  ));
		
		InternalWindowPosition auxiliarArea = layout.getAuxiliarArea();
		
		PreferenceStore.setValue( "auxiliar.area.x.position" , String.valueOf( auxiliarArea.getX() 	   ) 	 );
		PreferenceStore.setValue( "auxiliar.area.y.position" , String.valueOf( auxiliarArea.getY() 	   ) 	 );
		PreferenceStore.setValue( "auxiliar.area.width" 	 , String.valueOf( auxiliarArea.getWidth() ));
		PreferenceStore.setValue( "auxiliar.area.height" 	 , String.valueOf( auxiliarArea.getHeight()));
		PreferenceStore.setValue( "auxiliar.area.z.order" 	 , String.valueOf( auxiliarArea.getZOrder()));
		
		InternalWindowPosition bottomArea = layout.getBottomArea();
		
		PreferenceStore.setValue( "bottom.area.x.position" , String.valueOf( bottomArea.getX() 	   ) 	 );
		PreferenceStore.setValue( "bottom.area.y.position" , String.valueOf( bottomArea.getY() 	   ) 	 );
		PreferenceStore.setValue( "bottom.area.width" 	   , String.valueOf( bottomArea.getWidth()));
		PreferenceStore.setValue( "bottom.area.height" 	   , String.valueOf( bottomArea.getHeight()));
		PreferenceStore.setValue( "bottom.area.z.order" 	   , String.valueOf( bottomArea.getZOrder()));
		
		InternalWindowPosition controlArea = layout.getControlArea();
		
		PreferenceStore.setValue( "control.area.x.position" , String.valueOf( controlArea.getX() 	   ) 	 );
		PreferenceStore.setValue( "control.area.y.position" , String.valueOf( controlArea.getY() 	   ) 	 );
		PreferenceStore.setValue( "control.area.width" 	    , String.valueOf( controlArea.getWidth()));
		PreferenceStore.setValue( "control.area.height" 	 , String.valueOf( controlArea.getHeight()));
		PreferenceStore.setValue( "control.area.z.order" 	 , String.valueOf( controlArea.getZOrder()));
		
		InternalWindowPosition helpArea = layout.getHelpArea();
		
		PreferenceStore.setValue( "help.area.x.position" , String.valueOf( helpArea.getX() 	   ) 	 );
		PreferenceStore.setValue( "help.area.y.position" , String.valueOf( helpArea.getY() 	   ) 	 );
		PreferenceStore.setValue( "help.area.width" 	 , String.valueOf( helpArea.getWidth()));
		PreferenceStore.setValue( "help.area.height" 	 , String.valueOf( helpArea.getHeight()));
		PreferenceStore.setValue( "help.area.z.order" 	 , String.valueOf( helpArea.getZOrder()));
	}
	
	/**
	 * Only the exact stored text yes counts; a missing key defaults to no, and any other text also
	 * yields false.
	 */
	public static boolean shouldInitializeFilterList () {
		
		String prefValue = PreferenceStore.getValue( "initialize_filter_list" , "no" );
		
		if ( "yes".equals(prefValue) ) return true;
		
		return false;
	}
	
	/**
	 * Stores no under initialize_filter_list, so shouldInitializeFilterList returns false until
	 * setFilterListInitialized stores yes again.
	 */
	public static void clearFilterListInitialized (boolean val) { PreferenceStore.setValue( "initialize_filter_list" , "no" ); }
	
	public static void setConfirmOnExit ( boolean flag ) { confirmOnExit = flag; }
	
	public static boolean isConfirmOnExit () { return confirmOnExit; }
	
	/**
	 * The window position, size and splitter accessors forward to WindowGeometry, whose values
	 * initialize loads in full mode.
	 */
	public static int getMainWindowX () { return WindowGeometry.getPositionX(); }
	
	public static void setMainWindowX (int x) { WindowGeometry.setPositionX(x); }
	
	public static int getMainWindowY () { return WindowGeometry.getPositionY(); }
	
	public static void setMainWindowY (int y) { WindowGeometry.setPositionY(y); }
	
	public static int getWindowWidth () { return WindowGeometry.getWindowWidth(); }
	
	public static void setWindowWidth (int width) { WindowGeometry.setWindowWidth(width); }
	
	public static int getWindowHeight () { return WindowGeometry.getWindowHeight(); }
	
	public static void setWindowHeight (int height) { WindowGeometry.setWindowHeight(height); }
	
	/**
	 * The names do not match one to one: getSplitterPosition reads the control splitter,
	 * getSplitterSize the text-areas splitter and getSplitterRatio the input splitter.
	 */
	public static int getSplitterPosition () { return WindowGeometry.getControlSplitter(); }
	
	public static void setSplitterPosition (int position) { WindowGeometry.setControlSplitter(position); }
	
	public static int getSplitterSize () { return WindowGeometry.getTextAreasSplitter(); }
	
	public static void setSplitterSize (int size) { WindowGeometry.setTextAreasSplitter(size); }
	
	public static int getSplitterRatio () { return WindowGeometry.getInputSplitter(); }
	
	public static void setSplitterRatio (int ratio) { WindowGeometry.setInputSplitter(ratio); }
	
	public static Font getDefaultFont () { return defaultFont; }
	
	public static Locale getCurrentLocale () { return Language.getCurrentLocale(); }
	
	public static boolean isTextMode () { return textMode; }
	
	public static void setTextMode (boolean flag) { textMode = flag; }
	
	public static int getDefaultFontSize () { return defaultFontSize; }
	
	public static boolean isAutoSaveEnabled () { return OptionSettings.isAutoSaveEnabled(); }
	
	public static boolean isAutoLoadEnabled () { return OptionSettings.isAutoLoadEnabled(); }
	
	/**
	 * Each mode check compares the current StructureModeSettings mode by identity with one
	 * StructureMode constant.
	 */
	public static boolean isInternalWindowMode () {
		
		if ( StructureMode.INTERNAL_WINDOW == StructureModeSettings.getMode() ) return true;
		
		return false;
	}
	
	public static boolean isFramesMode () {
		
		if ( StructureMode.FRAMES == StructureModeSettings.getMode() ) return true;
		
		return false;
	}
	
	public static boolean isSplitersMode () {
		
		if ( StructureMode.SPLITERS == StructureModeSettings.getMode() ) return true;
		
		return false;
	}
	
	/**
	 * Returns a new Font on each call, unlike getDefaultFont, which returns the one shared
	 * instance.
	 */
	public static Font getConsoleFont () { return new Font( "Lucida Console" , Font.PLAIN, 11 ); }

	public static Dimension getIconSize () {
			
		return new Dimension(20, 20);

	}
	
	/**
	 * Marks the filter list for initialization; the flag persists in the store until
	 * clearFilterListInitialized resets it.
	 */
	public static void setFilterListInitialized() {
		PreferenceStore.setValue( "initialize_filter_list" , "yes" );
	}
	
	public static String getTextProfile() {
		return LineStyleSettings.getStyleName();
	}
	
	public static boolean isAutomaticMode() {
		return AutomaticModeSettings.isAutomaticMode();
	}
	
	public static void setAutomaticMode( boolean value ) {
		AutomaticModeSettings.setAutomaticMode(value);
	}
	
	public static String getMimeType() {
		return mimeType;
	}
	
	/**
	 * The minimum and maximum sizes are fixed values, not read from preferences.
	 */
	public static int getMinWidth() {
		return 500;
	}
	
	public static int getMinHeight() {
		return 500;
	}
	
	public static Color getPanelColor() {
		return panelColor;
	}
	
	public static int getMaxWidth() {
		return 600;
	}
	
	public static int getMaxHeight() {
		return 600;
	}
	
	public static boolean isWelcomeEnabled() {
		return welcomeEnabled;
	}
	
	public static boolean isAutomaticHelpMode() {
		return AutomaticHelpModeSettings.isAutomaticHelpMode();
	}
	
	public static void setAutomaticHelpMode( boolean value ) {
		AutomaticHelpModeSettings.setAutomaticHelpMode(value);
	}
	
	/**
	 * A call made before initialize finds userLevel empty and reads the stored level here. Only
	 * general_user yields true, so the undefined default counts as not general.
	 */
	public static boolean isGeneralUser() {
		
		if ( "".equals(userLevel) ) {
			userLevel = PreferenceStore.getValue( "user_level_key" , "user_level_no_defined" );
		}
		
		if ( "general_user".equals( userLevel ) ) return true;
		
		return false;
	}
	
	/**
	 * Both level setters update the cached field and the store together, so isGeneralUser and the
	 * next start agree.
	 */
	public static void setGeneralUser() {
		userLevel = "general_user";
		PreferenceStore.setValue( "user_level_key" , "general_user" );
	}
	
	public static void setAdvancedTechnical() {
		userLevel = "advanced_technical";
		PreferenceStore.setValue( "user_level_key" , "advanced_technical" );
	}
	
	public static boolean isWarnMode() {
		if ( SaveStyle.WARN == SaveSettings.getMode() ) return true;
		
		return false;
	}
	
	public static boolean isPersistMode() {
		if ( SaveStyle.PERSIST == SaveSettings.getMode() ) return true;
		
		return false;
	}
	
	public static boolean isHistoryEnabled() {
		return AutoCleanupSettings.isAutoCleanup();
	}
	
	public static boolean isHistoryAutoClear() {
		return AutoCleanupSettings.isClearButtonEnabled();
	}
	
	/**
	 * The three caret getters parse the stored decimal string. They return 0 when the key is
	 * missing, since the default is 0, or when the text is not an integer.
	 */
	public static int getMainCaret() {
		String caretStringValue = PreferenceStore.getValue( "caret.main" , "0" );
		
		int caretValue = 0;
		
		try {
			
			caretValue = Integer.parseInt(caretStringValue);
			
		} catch (NumberFormatException e) {}
		
		return caretValue;
	}
	
	public static int getAuxiliarCaret() {
		String caretStringValue = PreferenceStore.getValue( "caret.auxiliar" , "0" );
		
		int caretValue = 0;
		
		try {
			
			caretValue = Integer.parseInt(caretStringValue);
			
		} catch (NumberFormatException e) {}
		
		return caretValue;
	}
	
	public static int getOutputCaret() {
		String caretStringValue = PreferenceStore.getValue( "caret.output" , "0" );
		
		int caretValue = 0;
		
		try {
			
			caretValue = Integer.parseInt(caretStringValue);
			
		} catch (NumberFormatException e) {}
		
		return caretValue;
	}
	
	/**
	 * Caret setters store the position as decimal text, so 1234 becomes the string 1234, which the
	 * matching getter parses back.
	 */
	public static void setMainCaret(int pos) {
		String caretStringValue = String.valueOf( pos );
		
		PreferenceStore.setValue("caret.main", caretStringValue);
	}
	
	public static void setAuxiliarCaret(int pos) {
		String caretStringValue = String.valueOf( pos );
		
		PreferenceStore.setValue("caret.auxiliar", caretStringValue);
	}
	
	public static void setOutputCaret(int pos) {
		String caretStringValue = String.valueOf( pos );
		
		PreferenceStore.setValue("caret.output", caretStringValue);
	}
	
	/**
	 * Each docking style check compares the theme from DockingSettings with one DockingTheme
	 * constant; isBubbleStyle uses the constant spelled BUUBLE.
	 */
	public static boolean isSmoothStyle() {
		if ( DockingTheme.SMOOTH == DockingSettings.getTheme() ) return true;
		
		return false;
	}
	
	public static boolean isBasicStyle() {
		if ( DockingTheme.BASIC == DockingSettings.getTheme() ) return true;
		
		return false;
	}
	
	public static boolean isFlatStyle() {
		if ( DockingTheme.FLAT == DockingSettings.getTheme() ) return true;
		
		return false;
	}
	
	public static boolean isBubbleStyle() {
		if ( DockingTheme.BUUBLE == DockingSettings.getTheme() ) return true;
		
		return false;
	}
	
	public static boolean isEclipseStyle() {
		if ( DockingTheme.ECLIPSE == DockingSettings.getTheme() ) return true;
		
		return false;
	}
	
	public static boolean hasShadow() {
		return DockingSettings.hasShadow();
	}
	
	/**
	 * Returns the raw stored string without parsing it, defaulting to 0; setBookPosition stores
	 * decimal text.
	 */
	public static String getBookPosition() {
		return PreferenceStore.getValue("book.position" , "0");
	}
	
	public static void setBookPosition(int pos) {
		String bookPos = String.valueOf(pos);
		PreferenceStore.setValue("book.position", bookPos);
	}
	
	/**
	 * Reports the same Session2 value as isDemonstration, so an unregistered program is in
	 * one-window mode.
	 */
	public static boolean isOneWindowMode() {
		return Session2.isNotRegistered();
	}
	
	/**
	 * True only for SaveFormat.DOS; setDosMode writes DOS or UNIX, so after it the format is one
	 * of these two.
	 */
	public static boolean isDosLineEnding() {
		if ( SaveFormat.DOS == SaveFormatSettings.getSaveFormat() ) return true;
		
		return false;
	}
	
	// Demonstration: true while the program is not registered
	
	public static boolean isDemonstration() {
		return Session2.isNotRegistered();
	}
	
	public static void setDosMode(boolean dos) {
		SaveFormatSettings.setSaveFormat( dos ? SaveFormat.DOS : SaveFormat.UNIX );
	}
	
	// GUI flag: false in the command line (no dialogs, no background work)
	
	public static void setGuiMode(boolean flag) { guiMode = flag; }
	
	/**
	 * Both flags return guiMode, which starts true and changes only through setGuiMode.
	 */
	public static boolean isDialogsEnabled() { return guiMode; }
	
	public static boolean isBackgroundSearchEnabled() { return guiMode; }
	
	/**
	 * Fixed values that no setting changes.
	 */
	public static boolean isFormattingEditorHidden() { return false; }
	
	public static int getColumnPadding() { return 10; }
	
	/**
	 * Sound is on unless the sound key holds something other than Y, so a missing key counts as
	 * on. A missing license.accepted key counts as not accepted.
	 */
	public static boolean isSoundEnabled() {
		return "Y".equals( PreferenceStore.getValue( "sound" , "Y" ) );
	}
	
	public static boolean isLicenseAccepted() {
		return "Y".equals( PreferenceStore.getValue( "license.accepted" , "N" ) );
	}
	
	public static void requestRestart() { restartRequested = true; }
}
