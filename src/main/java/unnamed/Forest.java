package unnamed;

/** Told when Escape is pressed in a text editor. */
public interface Forest {
	void onEscape();
}
