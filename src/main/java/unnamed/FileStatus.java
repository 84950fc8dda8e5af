package unnamed;

/**
 * The state of an entry of the file list: readable, invalid, or not checked (URLs).
 */
public enum FileStatus {
	OK, INVALID, NOT_VERIFIED
}
