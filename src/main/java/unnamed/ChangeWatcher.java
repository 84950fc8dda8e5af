package unnamed;

/** Told when a watched document changes. */
public interface ChangeWatcher {
	void onChange();
}
