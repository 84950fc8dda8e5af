package unnamed;

/** Keeps the open windows of one kind; a closed window is removed. */
public interface WindowRegistry<W> {
	void remove(W window);
}
