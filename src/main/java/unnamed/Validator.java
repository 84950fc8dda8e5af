package unnamed;

/** Tells whether a text is valid. */
public interface Validator {
	boolean isValid(String text);
}
