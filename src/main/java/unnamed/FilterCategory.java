package unnamed;

/**
 * This enumeration lists different settings that define the filter
 * group category type: filters for the General User Mode or the
 * Advanced Mode.
 * 
 */
public enum FilterCategory {

	/** Filter for General Users. */
	GENERAL_USER,

    /** Filter for Advanced Technical Users. */
	ADVANCED_TECHNICAL
}

// EOF
