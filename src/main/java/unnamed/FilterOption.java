package unnamed;

/**
 * The user interface requirements for a filter.
 */
public enum FilterOption {
	
	/* The filter works only on text. */
	WORK_ONLY_ON_TEXT,
	
	/* The filter works on the dual pane. */
	WORK_ON_DUAL_PANE,
	
	/* The filter accepts automatic behavior. */
	ACCEPT_AUTOMATIC_BEHAVIOR,
	
	/* The icon we use for a demonstration filter. */
	DEMONSTRATION_ICON,
	
	/* Normal icon (i.e., for non-demonstration filters). */
	NORMAL_ICON,
	
	/* The target directory is not shown. */
	DO_NOT_SHOW_TARGET_DIRECTORY,
	
	/* A binary filter receives the full file list. */
	BINARY_RECEIVE_FULL_FILE_LIST,
	
	/* The filter controls its own thread. */
	THE_FILTER_WILL_CONTROL_THE_THREAD,
	
	/* A binary filter generates output content. */
	BINARY_FILTER_GENERATE_OUTPUT_CONTENT;
}
