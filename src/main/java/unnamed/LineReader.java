package unnamed;

/**
    Splits the text of a <code>StringBuffer</code> into lines.
    Carriage return characters are skipped.
*/

public final class LineReader {
	private StringBuffer text = new StringBuffer();
	private int index = 0; // index of next char

	public boolean lastLineEnded = false;

	/**
		Constructs a new <code>LineReader</code>.
		The constructor needs the text to parse.

		@param text the text to parse
	*/

	public LineReader(StringBuffer text) {
		this.text = text;
		}

	/**
		Returns true if the text contains more data, false otherwise.
		False means that the <code>StringBuffer</code>&apos;s index
		points to its end.
	*/

	public final boolean hasMoreTokens() {
		return index < text.length() ? true : false;
		}

	/**
		Supplies the next line from this <code>LineReader</code>.

		@return the next string separated by a newline character
	*/

	public final String nextToken() {
		// Returns an empty string for a blank line and at the end of the text. lastLineEnded tells
		// whether a newline ended it: "a\n" gives "a" and true, "a" gives "a" and false.
		StringBuffer sb = new StringBuffer();

		lastLineEnded = false;
		while(index < text.length()) {
			// Carriage returns are dropped wherever they stand, not only before a newline.
			if(text.charAt(index) == '\r') index++;
			else if(text.charAt(index) == '\n') {
				lastLineEnded = true;
				index++;
				break;
				}
			else {
				sb.append(text.charAt(index));
				index++;
				}
			}

		return sb.toString();
		}
	}
