package unnamed;

/**
 * What an entry of the file list names: a file, a URL, or a line of plain text.
 */
public enum FileType {
	FILE, URL, TEXT
}
