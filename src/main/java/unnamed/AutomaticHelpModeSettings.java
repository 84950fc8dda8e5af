/*
 * Keeps the automatic help flag in memory and in the preference store as Y or N; initialize loads
 * it, and only a stored N turns it off.
 */
package unnamed;

final class AutomaticHelpModeSettings {
	
	private static String helpModeKey = "automatic.help.mode";
	
	private static boolean automaticHelpMode = true;
	
	static void initialize() {
		
		String helpModeString = PreferenceStore.getValue( helpModeKey , "Y" );
		
		if ( "N".equals( helpModeString ) ) {
			automaticHelpMode = false;
		}
		
	}
	
	public static boolean isAutomaticHelpMode() {
		return automaticHelpMode;
	}
	
	public static void setAutomaticHelpMode( boolean value ) {
		
		automaticHelpMode = value;
		
		PreferenceStore.setValue( helpModeKey , value ? "Y" : "N" );
		
	}
	
}
