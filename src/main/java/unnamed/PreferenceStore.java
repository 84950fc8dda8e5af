package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Stores simple preferences fast and easy.
 */
public final class PreferenceStore {
	private static Properties properties;
	private static boolean loaded;
	private static String fileName;
	private static String header;
	private static boolean saveEnabled;

	static {
		properties = new Properties();
		loaded = false;
		fileName = "Default.properties";
		header = "SimpleProperties";
		saveEnabled = true;
	}

	/**
	 * Fetches the value associated with the given key, or stores and returns
	 * the given default value.
	 * 
	 * @param key
	 *            the key whose associated value is to be returned.
	 * @param defaultValue
	 *            the default value to store in case of key not found.
	 * @return the stored value, or the default value if the key was not found.
	 */
	public static String getValue(final String key, final String defaultValue) {
		// The file is loaded lazily on the first getValue. setValue does not load, so calling it
		// first saves only the values set so far.
		if (!loaded) {
			File file = new File(fileName);

			try {
				try (FileInputStream fs = new FileInputStream(file)) {
					properties.load(fs);
				}
			} catch (IOException io) {
				// A missing or unreadable file is recreated from the current, possibly empty,
				// properties.
				save();
			}

			// This is set even after a failed read, so loading is never retried.
			loaded = true;
		}

		final String result = properties.getProperty(key);

		// The default is stored and saved so the file lists every key asked for. A null default
		// makes setProperty throw NullPointerException.
		if (result == null) {
			setValue(key, defaultValue);

			return defaultValue;
		}

		return result;
	}

	/**
	 * 
	 * Sets the value with the associated key. The key can be retrieved later
	 * with getValue (String, String).
	 * 
	 * @param key
	 *            the key to associate with the value.
	 * @param value
	 *            the value.
	 */
	public static void setValue(final String key, final String value) {
		properties.setProperty(key, value);

		// Every change rewrites the whole file.
		save();
	}

	private static void save() {
		if (!saveEnabled) {
			return;
		}

		File file = new File(fileName);

		try {
			try (FileOutputStream fos = new FileOutputStream(file)) {
				file.createNewFile();
				properties.store(fos, header);
			}
		} catch (final IOException io) {
			// Write failures are reported, not thrown, so callers continue with unsaved values.
			ErrorReporter.showException(io);
		}
	}

	/**
	 * Sets the file name for this store.
	 * 
	 * By default, it's set to Default.properties.
	 * 
	 * @param fileName the file name to set.
	 */
	public static void setFileName(final String fileName) {
		// Affects only later loads and saves. Values already loaded stay in memory.
		PreferenceStore.fileName = fileName;
	}

	/**
	 * Sets the header for this store.
	 * 
	 * By default, it's set as "SimpleProperties".
	 * 
	 * @param header
	 *            the header for this store.
	 */
	public static void setHeader(final String header) {
		PreferenceStore.header = header;
	}

	/**
	 * Set this value to false if you want to disable the save functionality.
	 * This functionality is enabled by default.
	 * 
	 * @param enabled save enabled state.
	 */
	public static void setSaveEnabled(final boolean enabled) {
		PreferenceStore.saveEnabled = enabled;
	}
}
