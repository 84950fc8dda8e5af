package unnamed;

public final class FilterRegistryHolder {
// Instance
	private static Clipboard instance = new Clipboard();

// Methods
	public static Clipboard getInstance() {
		return instance;
	}

}
