/*
 * Loads the resource bundle a subclass names and looks up texts in it, with an optional
 * single-value substitution.
 */
package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up texts in a resource bundle named by subclasses.
 */
public abstract class NamedItem {
	private ResourceBundle bundle;

	public NamedItem() {
		bundle = null;
		// Calls the abstract getBundleName during construction, before subclass fields are set, so
		// implementations should return a constant.
		bundle = ResourceBundle.getBundle(getBundleName());
	}

	public abstract String getBundleName();

	public final String get(final String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException missingRsrcExc) {
			ErrorReporter.showErrorMessage("Could not find key: " + key);
			// A missing key is reported to the user first and then rethrown unchecked.
			throw new RuntimeException(missingRsrcExc);
		}
	}

	public final String get(final String s, final String value) {
		final String result = get(s);
		return TextUtils.replace(result, "{0}", value);
	}
}
