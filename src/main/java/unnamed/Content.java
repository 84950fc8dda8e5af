package unnamed;

/**
 * The statistics of a text (see TextUtils.textStatistics).
 */
public final class Content {

	// number of characters
	public int length;
	public int words;
	public int lines;

	// 1 if CRLF line endings were found, otherwise 2
	public int lineType;
	public int emptyLines;
	public int tabs;

	public int spaces;
	// runs of two or more spaces
	public int spaceSequences;

	public Content(int length, int words, int lines, int lineType, int emptyLines, int tabs, int spaces, int spaceSequences) {
		this.length = length;
		this.words = words;
		this.lines = lines;
		this.lineType = lineType;
		this.emptyLines = emptyLines;
		this.tabs = tabs;
		this.spaces = spaces;
		this.spaceSequences = spaceSequences;
	}

	public int getLength() {
		return length;
	}
}
