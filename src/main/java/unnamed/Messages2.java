package unnamed;

/**
	Access to externalised messages. The <code>Resources</code>
	instance is created on first use.
*/

public final class Messages2 {
	private static Resources resources = null;

	/**
		Returns the message for the given key.
	*/

	public static String get(String key) {
		// Both getters share one Resources instance, created by whichever of them is called first.
		if(resources == null) resources = new Resources();
		return resources.get(key);
		}

	/**
		Returns the message for the given key, with a default value
		passed on to the resources.
	*/

	public static String get(String key, String def) {
		if(resources == null) resources = new Resources();
		return resources.get(key, def);
		}
	}
