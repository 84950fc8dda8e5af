package unnamed;

/**
 * Used as a means to group together a series of filter options under the same interface.
 */
public interface FilterOptionsSource {
	/**
	 * Returns the interface requirements declared by the filter.
	 */
	FilterOption[] getOptions();
}
