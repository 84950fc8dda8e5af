package unnamed;

public final class FilterRegistryHolder {
// Instance
	private static FilterRegistry instance = new FilterRegistry();

// Methods
	public static FilterRegistry getInstance() {
		return instance;
	}

}
