/*
 * Holds mutable parsing state (counters, a position, a mode, on/off switches and delimiter
 * strings) as package-private fields that callers read and write directly, while the constructor
 * only sets their starting values.
 */
package unnamed;

/**
 * A ParseFlags object holds the state flags and
 * settings used while parsing.
 *
 */

final class ParseFlags
{
	int depth;
	boolean isInQuote;
	boolean isEscaped;
	int lineCount;
	boolean isIgnoreCase;
	boolean isTrimmed;
	int mode;
	boolean isStrict;
	boolean isQuoted;
	int position;
	boolean isVisible;
	boolean isEnabled;
	String prefix;
	String suffix;
	String separator;
	boolean isFound;
	boolean isDone;
	boolean isChanged;
	boolean isValid;
	String startTag;
	String endTag;
	String openText;
	String closeText;
	boolean isActive;


	/**
	 * Creates a ParseFlags object with defaults
	 */
	ParseFlags()
	{
		depth = 0;
		isInQuote = false;
		isEscaped = false;
		lineCount = 0;
		isIgnoreCase = false;
		isTrimmed = false;
		mode = 0;
		isStrict = false;
		isQuoted = false;
		position = 0;
		isVisible = false;
		isEnabled = false;
		prefix = null;
		suffix = null;
		separator =  null;
		isFound = false;
		isDone = false;
		isChanged = false;
		isValid = false;
		startTag = null;
		endTag = null;
		// isActive is the only field that starts true; every other field is set to its zero, false
		// or null value.
		isActive = true;
		openText = null;
		closeText = null;
	}

}
