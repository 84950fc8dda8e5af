package unnamed;

/** Told which filter is selected in the filter tree (null for none). */
public interface FilterSelectionListener {
	void setContent(AbstractFilter filter);
}
