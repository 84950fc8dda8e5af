/*
 * Keeps the automatic mode flag in memory and in the preference store as Y or N; it starts off,
 * and initialize turns it on only for a stored Y.
 */
package unnamed;

final class AutomaticModeSettings {
	
	private static String automaticModeKey = "automatic.mode";
	
	private static boolean automaticMode = false;
	
	static void initialize() {
		
		String automaticModeString = PreferenceStore.getValue( automaticModeKey , "N" );
		
		if ( "Y".equals( automaticModeString ) ) {
			automaticMode = true;
		}
		
	}
	
	public static boolean isAutomaticMode() {
		return automaticMode;
	}
	
	public static void setAutomaticMode( boolean value ) {
		
		automaticMode = value;
		
		PreferenceStore.setValue( automaticModeKey , value ? "Y" : "N" );
		
	}
}
