/*
 * Keeps the save mode in one static field that defaults to PERSIST. initialize loads it from the
 * "save" preference, and setMode stores a new mode in both the preference and the field.
 */
package unnamed;

final class SaveSettings {
	private static SaveStyle mode = SaveStyle.PERSIST;

	static void initialize() {
		// A stored value other than the three names below leaves mode as it was.
		final String value= PreferenceStore.getValue("save", "Persist");
		if ("Ignore".equals(value)){
			mode = SaveStyle.IGNORE;
		}
		if ("Warn".equals(value)){
			mode = SaveStyle.WARN;
		}
		if ("Persist".equals(value)){
			mode = SaveStyle.PERSIST;
		}
	}

	static void setMode(final SaveStyle newMode) {
		// A null newMode matches no branch, so neither the preference nor the field changes.
		if (newMode == SaveStyle.IGNORE){
			PreferenceStore.setValue("save", "Ignore");
			mode = SaveStyle.IGNORE;
		}
		if (newMode == SaveStyle.WARN){
			PreferenceStore.setValue("save", "Warn");
			mode = SaveStyle.WARN;
		}
		if (newMode == SaveStyle.PERSIST){
			PreferenceStore.setValue("save", "Persist");
			mode = SaveStyle.PERSIST;
		}
	}

	static SaveStyle getMode() {
		return mode;
	}

}
