package unnamed;

final class SaveSettings {
	private static SaveMode mode = SaveMode.PERSIST;

	static void initialize() {
		final String value= PreferenceStore.get("save", "Persist");
		if ("Ignore".equals(value)){
			mode = SaveMode.IGNORE;
		}
		if ("Warn".equals(value)){
			mode = SaveMode.WARN;
		}
		if ("Persist".equals(value)){
			mode = SaveMode.PERSIST;
		}
	}

	static void setMode(final SaveMode newMode) {
		if (newMode == SaveMode.IGNORE){
			PreferenceStore.set("save", "Ignore");
			mode = SaveMode.IGNORE;
		}
		if (newMode == SaveMode.WARN){
			PreferenceStore.set("save", "Warn");
			mode = SaveMode.WARN;
		}
		if (newMode == SaveMode.PERSIST){
			PreferenceStore.set("save", "Persist");
			mode = SaveMode.PERSIST;
		}
	}

	static SaveMode getMode() {
		return mode;
	}

}
