package unnamed;

/**
 * This Exception is thrown when an error condition occurs with a specific
 * file or trace that further details an error. 
 * 
 */
public final class DetailedException
    extends Exception {

	/**
	 * Constructor.
	 * 
	 */
    public DetailedException(final String message) {
        super(message);
    }

    /**
     * Constructor with additional detailed explanation in parentheses.
     * 
     */
    public DetailedException(final String generic,
                             final String detail) {
        // The detail follows a dash in parentheses: ("Cannot read", "a.txt") gives "Cannot read -
        // (a.txt)".
        super(generic + " - (" + detail + ")");
    }
}

// EOF
