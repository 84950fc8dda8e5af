package unnamed;

/** Told which tree node object is selected. */
public interface NodeSelectionListener {
	void handle(Object node);
}
