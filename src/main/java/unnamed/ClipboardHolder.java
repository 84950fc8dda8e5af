/*
 * Returns one shared Clipboard, created when the class loads.
 */
package unnamed;

public final class ClipboardHolder {
// Instance
	private static Clipboard instance = new Clipboard();

// Methods
	public static Clipboard getInstance() {
		return instance;
	}

}
