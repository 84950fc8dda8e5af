package unnamed;

/** Applies a look-and-feel theme. */
public interface ThemeAction {
	void apply();
}
