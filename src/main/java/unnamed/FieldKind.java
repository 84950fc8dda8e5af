package unnamed;

/**
 * The input components a filter asks for on its form and on the command line.
 */
public enum FieldKind {

	/** Text fields (options -f1, -f2, -f3). */
	INPUT_FIELD_1, INPUT_FIELD_2, INPUT_FIELD_3,

	/** Check boxes (options -c1, -c2). */
	CHECK_BOX_1, CHECK_BOX_2,

	/** A file (option -l1). */
	TARGET_FILE_1,

	/** A file or a directory (option -t1). */
	TARGET_FILE_OR_DIRECTORY_1,

	/** A directory (option -d1). */
	TARGET_DIRECTORY_1
}
