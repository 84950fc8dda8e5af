package unnamed;

/**
 * This enumeration lists two values for an option: REQUIRED or OPTIONAL.
 * 
 */
public enum SwitchSpec {

    /** Option is required. */
    REQUIRED,

    /** Option is optional. */
    OPTIONAL
}

// EOF
