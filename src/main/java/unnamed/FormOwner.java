package unnamed;

/** The owner of the control form: runs the selected filter. */
public interface FormOwner {
	void onApply();
}
