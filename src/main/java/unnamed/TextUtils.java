package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;

/**
 * Stateless static helpers. Apart from hammingDistance, no method checks its arguments for null.
 */
public final class TextUtils {
	

/** Utility class with methods frequently used for manipulating text. */
public TextUtils() {

}

/**
 * Returns a String <code>b</code> bytes/Kb/Mb/Gb long.
 * @param s size to be converted into bytes, Kb, Mb, Gb
 * @return String representation of the size
 */
public static String formatSize(long s) {

	// 1Kb
	if((s < 1024)) {
		// Division truncates, so 1536 gives "1 Kb" and 1073741823 gives "1023 Mb". Negative sizes
		// land in this first branch.
		return s + " b";
	}

	// 1Mb
	if((s >= 1024) && (s < 1048576)) {
		return (s / 1024) + " Kb";
	}

	// 1Gb
	if((s >= 1048576) && (s < 1073741824)) {
		return (s) / 1048576 + " Mb"; 
	}
	else {
		return (s) / 1073741824  + " Gb"; 
	}

}


/**
 * Capitalizes the first letter of the otherwise unmodified String <code>s</code>.
 * @param s String to be capitalized 
 * @return String with first letter capitalized
 */
public static String capitalizeFirst(String s) {

	// Trimming both ends first means leading whitespace never hides the first letter; all-blank
	// input returns "".
	s = s.trim();
	if(s.length() == 0) {
		return s;
	}
	char firstLetter =  s.charAt(0);
	String result = String.valueOf(Character.toUpperCase(firstLetter)) + s.substring(1);
	return result;

}

/**
 * Pads String <code>s</code> to <code>length</code> with spaces to the right.
 * @param s String to be padded
 * @param length desired total length of padded String
 * @return padded String
 */
public static String padRight(String s, int length) {
	
	String result = s;
	// A string already at or past length is returned as is, never cut. padLeft and padAlternating
	// behave the same.
	for(int i = s.length(); i < length; i++) {
		result += " ";
	}
	return result;
}	

/**
 * Pads String <code>s</code> to <code>length</code> with spaces alternating between
 * left and right padding providing more of a centering effect
 * @param s String to be padded
 * @param length desired total length of padded String
 * @return padded String
 */
public static String padAlternating(String s, int length) {

	String result = s;
	boolean doRight = true;
	// The first space goes on the left, so odd padding leaves the extra space on the left: "ab" to
	// 5 gives "  ab ".
	for(int i = result.length(); i < length; i++) {
		if(doRight) {
			result = " " + result;
		}else {
			result = result + " ";
		}
		doRight = !doRight;
	}
	return result;
}

/**
 * Pads String <code>s</code> to <code>length</code> with spaces to the left.
 * @param s String to be padded
 * @param length desired total length of padded String
 * @return padded String
 */
public static String padLeft(String s, int length) {

	String result = s;
	for(int i = s.length(); i < length; i++) {
		result = " " + result;
	}
	return result;
}

/**
 * Returns a String <code>s</code> with all whitespace trimmed from the
 * end.
 * @param s String from which whitespace should be trimmed
 * @return String with whitespace trimmed from end
 */
public static String trimEnd(String s) {

	int endIndex = s.length() - 1;
	int i = s.length() - 1;
	// Every char up to ' ', control characters included, counts as whitespace, as in
	// String.trim(). All-blank input gives "".
	while((i >= 0) && (s.charAt(i) <= ' ')) {
		endIndex--;
		i--;
	}
	return s.substring(0, endIndex + 1);

}

/** Returns a String <code>s</code> with all whitespace trimmed from the beginning.
 * @param s String from which whitespace should be trimmed
 * @return String with whitespace trimmed from beginning
 */
public static String trimStart(String s) {

	int startIndex = 0;
	for(int i = 0; i < s.length() && (s.charAt(i) <= ' '); i++) {
		startIndex++;
	}
	return s.substring(startIndex, s.length());

}

/** Tokenizes input into a String array
 * @param toTokenize StringBuffer to be tokenized
 * @return tokenized input
 * 
 */
public static String[] tokenize(StringBuffer toTokenize) {
	
	LineReader reader = new LineReader(toTokenize);
	
	ArrayList<String> lines = new ArrayList<String>();
	while(reader.hasMoreTokens()) {
		lines.add(reader.nextToken());
	}
	String[] listLines = new String[lines.size()];
	listLines = lines.toArray(listLines);
	return listLines;
}

/**
 * Replaces all instances of <code>target</code> with <code>replacement</code> in 
 * <code>searchString</code> and counts the replacements.
 * @param searchString string to be searched
 * @param target string to be replaced
 * @param replacement string to replace items with
 * @return result string and number of replacements
 */
public static ReplaceResult replaceWithCount(String searchString, String target, String replacement) {


	StringBuffer buff = new StringBuffer();
	
	// counter 	
	int count = 0;

	// lastIndex starts at -1 so the first search, at lastIndex + 1, begins at 0. changed tells
	// whether lastIndex points at a match, which decides whether the next search skips the whole
	// target or one character.
	int lastIndex = -1;
	int nextIndex = -1;
	boolean changed = false;
	// Matches are replaced left to right without overlap: "aaaa" with target "aa" and replacement
	// "b" gives "bb" and a count of 2.
	do {
		// after a match, continue searching past the whole occurrence,
		// otherwise start one past the last index.
		if (changed)
			nextIndex = searchString.indexOf(target, lastIndex + target.length());
		else
			nextIndex = searchString.indexOf(target, lastIndex + 1);
		if (nextIndex != -1) {
				
			
			count++;

			// take the substring between the previous match and this one
			if (changed)
				buff.append(searchString.substring(lastIndex + target.length(), nextIndex));
			else
				buff.append(searchString.substring(lastIndex + 1, nextIndex));
			buff.append(replacement);
			lastIndex = nextIndex;
			changed = true;
			
		}
	} while (nextIndex != -1);

	if (changed) {
		// append remainder of string onto result
		buff.append(searchString.substring(lastIndex + target.length(), searchString.length()));
		return new ReplaceResult(buff.toString(), count);
	} else {
		// With no match the input object itself comes back, with a count of 0.
		return new ReplaceResult(searchString, count);
	}
}

/**
 * Replaces all instances of <code>occurrence</code> with <code>replacement</code> in 
 * <code>original</code>.
 * @param original String to be searched
 * @param occurrence target string to be replaced
 * @param replacement string with replacement string
 * @return result String
 */
public static String replace(String original, String occurrence, String replacement) {
	

	StringBuffer buff = new StringBuffer();
	// Same scan as replaceWithCount, without the counter; with no match the original object is
	// returned.
	int lastIndex = -1;
	int nextIndex = -1;
	boolean changed = false;
	do {
		// after a match, continue searching past the whole occurrence,
		// otherwise start one past the last index.
		if (changed)
			nextIndex = original.indexOf(occurrence, lastIndex + occurrence.length());
		else
			nextIndex = original.indexOf(occurrence, lastIndex + 1);
		if (nextIndex != -1) {

			// take the substring between the previous match and this one
			if (changed)
				buff.append(original.substring(lastIndex + occurrence.length(), nextIndex));
			else
				buff.append(original.substring(lastIndex + 1, nextIndex));
			buff.append(replacement);
			lastIndex = nextIndex;
			changed = true;
			
		
		}
	} while (nextIndex != -1);

	if (changed) {
		// append remainder of string onto result
		buff.append(original.substring(lastIndex + occurrence.length(), original.length()));
		return buff.toString();
	} else {
		return original;
	}
}
		
/**
 * Replaces ampersands, spaces, double quotes and angle brackets with HTML entities
 * @param input String to escape HTML characters from 
 * @return String with HTML characters escaped 
 */
public static String escapeHtml(String input) {

	// Ampersands must go first. Done later, the ampersands inside &nbsp;, &quot;, &lt; and &gt;
	// would be turned into &amp; too.
	input = replace(input, "&", "&amp;");
	// Every space becomes &nbsp;, so runs of spaces survive rendering.
	input = replace(input, " ", "&nbsp;");
	input = replace(input, "\"", "&quot;");
	input = replace(input, "<", "&lt;");
	input = replace(input, ">", "&gt;");
	return input;
}

	/**
	* count the number of occurrences of the second String
	* inside the first one specified as the search parameter
	*/
	public static int countOccurrences(String toSearch, String occurrence) {
	
	int count = 0;
	

  	    int lastIndex = -1;
	    int nextIndex = -1;
	    boolean changed = false;

	    // count rises at the start of each search after a match, including the last search that
	    // finds nothing, so it equals the number of matches. "abab" with "ab" searches at 0, 2 and
	    // 4 and returns 2. Matches never overlap, so "aaa" with "aa" gives 1.
	    do {

		// after a match, continue searching past the whole occurrence,
		// otherwise start one past the last index.
		if (changed) {
			nextIndex = toSearch.indexOf(occurrence, lastIndex + occurrence.length());
		    count++;
		}
		else {
			nextIndex = toSearch.indexOf(occurrence, lastIndex + 1);
		}

		if (nextIndex != -1) {
			changed = true;
			lastIndex = nextIndex;
		}
	}while (nextIndex != -1);

	
	return count;
}

/**
 * Returns number of lines in String
 * @param toSearch String to be searched
 * @return number of lines in String
 */
public static int countLines(String toSearch) {
	
	// Starting at 1 gives empty text one line, and a trailing LF adds one: "a\n" gives 2. CR is
	// not counted.
	int lineNum = 1;

	// number of lines is equal to the number of newline occurrences + one
	char[] charArray = toSearch.toCharArray();
	for(char c : charArray) {
	
		if(c == '\n') {
			lineNum++;
		}
	}
	return lineNum;
}

	/**
	* Returns the number of chars on the longest line
	*/
	public static int maxLineLength(String toGet) {
   
   	int max = 0;

	int current = 0;

	// CR counts toward a line's length, so CRLF lines measure one more than their visible text.
	char[] charArr = toGet.toCharArray();
	for(char c : charArr) {

		// count the chars on the line until the newline is detected
		if(c == '\n') {
			if(current > max) {
					max = current;
			}
			current = 0;
			continue;
		}
	current++;
	}

	// check last line 
	if(current > max) {
		max = current;
	}

	return max;
}
	/**
	* gathers character, word, line, blank line, tab and space counts of the text
	*/

	public static Content textStatistics(String toCheck) {

	// Words are runs of letters, so digits and punctuation end a word: "it's 4u" counts three
	// words, it, s and u.
	int wordCount = 0; int lineCount = 0; 
	int crlfLines = 0; int blankLines = 0; int tabs = 0;
	int spaces = 0; int doubleSpaces = 0; 

	boolean blank = true;
	boolean inWord = false;  boolean lastSpace = false; 
	boolean lastNewline = false; boolean lastCarriageReturn = false; 
	boolean doubleSpaceFound = false;

	char[] toCheckArr = toCheck.toCharArray();
	for(char c : toCheckArr ) {

		// count double spaces (only count them once per instance), count tabs and total single spaces and style (UNIX or Windows) 
		if(c == ' ') {
			spaces++;
			if(lastSpace) {
				if(! doubleSpaceFound ) {
				doubleSpaceFound  = true;
				doubleSpaces++;
				}
			}else {
				lastSpace = true;
				doubleSpaceFound = false;
			}
		}
		else {
			lastSpace = false;
			doubleSpaceFound = false;
		}

		if(c == '\t') {
			tabs++;
		}

		// A line is blank when only space-class characters came before its LF. The last line is
		// checked only if it ends with LF.
		if(c == '\n') {
			lineCount++;
			if(blank) {
				blankLines++;
			}
			blank = true;
			lastNewline = true;

			// windows line endings
			if(lastCarriageReturn) {
				crlfLines++;
			}
		}
		else {
			lastNewline = false;
		}

		if(c == '\r') {
			 lastCarriageReturn  = true; 
		 }
		 else {
			 lastCarriageReturn  = false;

			 if(Character.isLetter(c) ) {
				 inWord = true;
				 blank = false;
			 }
			 else {
				 if(!Character.isSpace(c)) {
					 blank = false;
				 }
				 // encounter non-letter when already in a word; increment word count 
				 if(inWord) {
					 wordCount++;
					 inWord = false;
				 }
			 }
		 }

	}

	 if(inWord) {
		 wordCount++;
	}

	 // if at end of document on a line without a newline, increment the line count
	 if(!lastNewline && !"".equals(toCheck)) {
		 lineCount++;
	 }


	 // The style argument is 1 if any LF followed a CR and 2 otherwise, so one CRLF among LF lines
	 // still gives 1.
	 return new Content(toCheck.length(), wordCount, lineCount, crlfLines > 0 ? 1 : 2, blankLines, tabs, spaces, doubleSpaces);

	 
}
	/**
	* determines the numbers of various common punctuation used in the String passed 
	*/

	public static SymbolStats countPunctuation(String toAnalyze) {

	SymbolStats s = new SymbolStats();

	char[] charArr = toAnalyze.toCharArray();
	for(char c : charArr) {

		if(c == '.') {
			s.setPeriods(s.getPeriods() + 1);
		}

		if(c == ',') {
			s.setCommas(s.getCommas()+ 1);
		}

		if(c == ':') {
			s.setColons(s.getColons() + 1);
		}

		if(c == ';') {
			s.setSemicolons(s.getSemicolons() + 1);
		}

		if(c == '!') {
			s.setExclamations(s.getExclamations() + 1);
		}


		if(c == '\'') {
			s.setApostrophes(s.getApostrophes() + 1);
		}


		if(c == '`') {
			s.setBackticks(s.getBackticks() + 1);
		}


		if(c == '"') {
			s.setDoubleQuotes(s.getDoubleQuotes() + 1);
		}


		if(c == '(') {
			s.setOpenParens(s.getOpenParens()+ 1);
		}


		if(c == ')') {
			s.setCloseParens(s.getCloseParens() + 1);
		}


		if(c == '[') {
			s.setOpenBrackets(s.getOpenBrackets() + 1);
		}


		if(c == ']') {
			s.setCloseBrackets(s.getCloseBrackets() + 1);
		}
		

		if(c == '{') {
			s.setOpenBraces(s.getOpenBraces() + 1);
		}


		if(c == '}') {
			s.setCloseBraces(s.getCloseBraces() + 1);
		}


		if(c == '|') {
			s.setPipes(s.getPipes() + 1);
		}


		if(c == '_') {
			s.setUnderline(s.getUnderline()+ 1);
		}


		if(c == '&') {
			s.setAmpersands(s.getAmpersands() + 1);
		}


		if(c == '~') {
			s.setTildes(s.getTildes() + 1);
		}


		if(c == '@') {
			s.setAts(s.getAts() + 1);
		}


		if(c == '+') {
			s.setPlus(s.getPlus() + 1);
		}


		if(c == '-') {
			s.setHyphens(s.getHyphens() + 1);
		}


		if(c == '=') {
			s.setEquals(s.getEquals() + 1);
		}


		if(c == '<') {
			s.setLessThan(s.getLessThan() + 1);
		}


		if(c == '>') {
			s.setGreaterThan(s.getGreaterThan() + 1);
		}


		if(c == '\\') {
			s.setBackslashes(s.getBackslashes() + 1);
		}


		if(c == '/') {
			s.setSlashes(s.getSlashes() + 1);
		}


		if(c == '#') {
			s.setHashes(s.getHashes() + 1);
		}


		if(c == '$') {
			s.setDollars(s.getDollars() + 1);
		}


		if(c == '%') {
			s.setPercent(s.getPercent() + 1);
		}


		if(c == '^') {
			s.setCarets(s.getCarets() + 1);
		}


		if(c == '*') {
			s.setAsterisks(s.getAsterisks() + 1);
		}


		if(c == '?') {
			s.setQuestionMarks(s.getQuestionMarks() + 1);
		}
			
		
	}


	return s;
}
	/**
	* gets the current line:column caret position of ith character in a String passed as parameter
	*/

	public static CaretInfo lineColumnAt(String toCheck, int charLoc) {

	int line = 1;
	int col = 0;

	for(int n = 0; n < charLoc; n++) {
		char c = toCheck.charAt(n);

		if(c == '\n') {
			line++;
			col = 0;
		}else {
			col++;
		}
	}

	return(new CaretInfo(line, col));
}

	/**
	* returns an array containing numbers of characters on each line of a string 
	*/
	public static int[] lineLengths(String toCheck) {

	
	ArrayList<Integer> lengths = new ArrayList<Integer>();
	int current = 0;

		char[] charArr = toCheck.toCharArray();
		for(char c : charArr) {
			if(c == '\n') {
				lengths.add(new Integer(current));
				current = 0;
			}else {
				current++;
			}

		}
		// a last line without a newline is a line too
		if(current > 0) {
			lengths.add(current);
		}

		int[] result = new int[lengths.size()];

		// copy the ArrayList data into array 
		for(int x = 0; x < lengths.size(); x++) {
			result[x] = lengths.get(x).intValue();
		}
	return result;
}

	/**
	* parses a string into an array of individual elements in a command and returns a string array
	*/
	public static String[] splitArguments(String command) {
	
	// A backslash makes the next character literal, inside quotes too. A closing quote always ends
	// a token, so "" yields an empty argument. Text touching a quote joins it: ab"c d" gives the
	// single argument abc d. cp "my file" b\ c gives cp, my file and b c.
	ArrayList lst = new ArrayList();
	String st = new String();
	boolean insideQuotes = false; 

	boolean escaped = false; 


 	char[] chars = command.toCharArray();
	for(char c : chars) {
	    if(escaped) {
			st +=  c;
	       	escaped = false;
		}else  {

	        if(('\\' == c)) {
	       		escaped = true;	        	
		} else
	        
	        if('"' == c) {
	            if(insideQuotes) {
	            	lst.add(st);
					st = new String();
	            	insideQuotes = false;
	            } else {
	            	insideQuotes = true;
	         	}
	        } else
	        if(insideQuotes) {
				st += c;
	        } else
	        if(Character.isWhitespace(c)) {
	            if(!"".equals(st)) {	    
					lst.add(st);
					st = new String();
	            }
	        }
	        else {
				st += c;
	        }
	    }
	}
	
	// A trailing token or an unclosed quote is kept, trimmed. A lone trailing backslash is
	// dropped.
	if(!"".equals(st.trim())) {
	    lst.add(st.trim());
	}
	
	String[] args = new String[lst.size()];
	return (String[]) lst.toArray(args);
}

	/**
	* Adds string to a string buffer after every line that ended with a newline
	*/

	public static StringBuffer appendAfterNewlines(StringBuffer sb, String add) {

	LineReader rdr = new LineReader(sb);
	StringBuffer result = new StringBuffer();

	while(rdr.hasMoreTokens()) {
		result.append(rdr.nextToken());
		if(rdr.lastLineEnded) {
			result.append(add);
		}
	}

	return result;
}

	/**
	* ensures line endings are UNIX or Windows when converting between files of different formats
	*/

	public static String normalizeToCrlf(String text) {
	
	// The first line ending fixes the direction for the rest of the text. A bare LF first means
	// every later LF becomes CRLF. A CRLF first means the pair is reduced to LF and every later CR
	// is dropped. So "a\nb\n" gives "a\r\nb\r\n", and "a\r\nb\r\n" gives "a\nb\n". The flag named
	// unix is the one a CRLF sets.
	StringBuffer result = new StringBuffer();
	boolean unix = false;
	boolean win = false;
	boolean lastCr = false; 

	char[] chars2 = text.toCharArray();
	for(char c : chars2) {

	if(unix || win) {

	    	if(unix && c == '\r') {
			continue;
	    	} else 
	    	if(win && c == '\n') {
			result.append("\r\n");
			continue;
	    	}  
		
	} else {
	    	    // Any CR before the first LF is dropped, even one not followed by LF.
	    	    if(c == '\r') {
			lastCr = true;
			continue;
	    	    } else
	    	    if(c != '\n') {
			lastCr = false;
	    	    }

	    	    // Until the mode is known, CRs are already skipped, so a CRLF here comes out as
	    	    // the bare LF appended below.
	    	    if(c == '\n') {
			if(!lastCr) {
				win = true;
			result.append("\r\n");
			continue;
			} else {
				unix = true;
			}
	    	    }
	    }
	    
	result.append(c);
	}
	
	return result.toString();
	}

	/**
	* returns the elements of the array from index start on
	*/

	public static String[] sliceFrom(String[] original, int start) {

	// A start at or past the end gives an empty array. start must not be negative, or the copy
	// reads before index 0 and throws.
	if((original.length - start) <= 0) {
		return new String[]{};
	}

	String[] result = new String[original.length - start];
	for(int i = 0; i < result.length; i++) {
		result[i] = original[start + i];
	}

	return result;
}

	/**
	* returns the position of the first character of a line specified by a number, assumes CrLf or LF line endings and not mixed CrLf files
	* returns -1 if number is out of range of the source file
	*/

	public static int lineStartOffset(StringBuffer sb, int lineNo) {

	int count = 1;

	for(int i = 0; i < sb.length(); i++) {
		char current = sb.charAt(i);

		if(count == lineNo) {
			return i;
		}

		if(current == '\n') {
			count++; 
		}
	}


    	return -1;
}
	/**
	* returns the position just past the newline ending a line specified by non-zero line number parameter passed,
	* or the buffer length if there is no such newline; assumes CrLf or LF line endings and not mixed CrLf files
	*/

	public static int lineEndOffset(StringBuffer sb, int lineNo) {

	int count = 1;

	for(int i = 0; i < sb.length(); i++) {
		char current = sb.charAt(i);
		if(current == '\n') {
			if(count == lineNo) {
				return i + 1;
			}
			count++;
		}
	}

	return sb.length();
}

	/**
	 * Converts a generic string passed as an argument to a text file name
	 * @param webUrl of an html page 
	 * @return name of file by the addition of the extension .txt and substition of reserved url/path characters
	 */
	public static String toTextFileName(String webUrl) {

		String url = webUrl;
		String newName = "";

		//remove http header if set from string
		if(url.startsWith("http://")) {
			url = url.substring(7, url.length());
		}

		char[] chars = url.toCharArray();
	   	for(char c : chars) {
			if((c == '\\') || (c == '/') || (c == '%') ||
			   (c == '@') || (c == '=') || (c == '&') ||
			   (c == '.')) {
				newName += '_';
			}else {
				newName += c;
			}
		}

		newName += ".txt";
		return newName;
	}
	/**
	* converts multiple line endings to Unix newlines
	*/
	public static String toUnixNewlines(String toChange) {
		// convert carriage return line feed combinations to line feeds 
		toChange = replace(toChange, "\r\n", "\n");
		// Only CRLF pairs are changed; a lone CR stays.
		return toChange;
	}
	
	/** 
	 * Returns the number of differences between two strings of equal lengths. If lengths are different
	 * the metric is undefined and zero is returned.
	 * @param s1 first string
	 * @param s2 second string
	 * @return Hamming distance between strings
	 */
	public static int hammingDistance(String s1, String s2) {

		// not defined for invalid input 
		if((s1 == null) || (s2 == null) || (s1.length() != s2.length())) {
			// Equal strings also give 0, so the result alone cannot tell invalid input from
			// identical input.
			return 0;
		}

		int diffs = 0;
		for(int i=0; i < s1.length(); i++) {
			if(s1.charAt(i) != s2.charAt(i)) {
				diffs++;
			}
		}
	return diffs;
	}

	/**
	 * Returns a zero-padded string representation of <code>i</code> with as many
	 * digits as <code>total</code> has.
	 * @param i int to be converted to String
	 * @param total number whose digit count gives the length of the zero-padded string
	 * @return zero padded string
	 */
	public static String zeroPad(int i, int total) {
	
		// Width is the digit count of total: zeroPad(7, 120) gives "007". A value already that
		// wide or wider is not padded.
		int totalLength = String.valueOf(total).length();
		String asString = String.valueOf(i);

		String result = "";
		for(int k = 0; k < (totalLength - asString.length()); k++) {
			result += "0";
		}
	
		return result + asString;

	}

	/**
	 * Pads each line in a StringBuffer such that they are all equal in length
	 * @param toPad StringBuffer to pad lines
	 * @return padded StringBuffer where lines are all equal in length
	 */
	public static StringBuffer alignLines(StringBuffer toPad) {

		// token array to align 
		String[] asArray = tokenize(toPad);

		// find the largest token
		int longest = -1; 
		for(int i = 0; i < asArray.length; i++) {

			if(asArray[i].length() > longest) {
				longest = asArray[i].length();
			}
		}	

		// space-pad all tokens
		for(int i = 0; i < asArray.length; i++) {
			String current = asArray[i]; 
			int differential = longest - current.length(); 
			for(int k = 0; k < differential; k++) {
				current += " ";
			}
		asArray[i] = current; 
		}	

		// append all padded tokens to result 
		StringBuffer result = new StringBuffer();
		// Every line in the result ends with LF, the last one included; with no tokens the result
		// is empty.
		for(int i = 0; i < asArray.length; i++) {
			result.append(asArray[i]);
			result.append("\n");
		}
	return result;
	}
	
	/**
	 * Checks if character is (at least) between two digits. It is not valid 
	 * if the character is first or last, or the digits are anything but numeric
	 * characters. Useful for evaluating arithmetic. 
	 * @param darray string that we are looking in
	 * @param cursor index of the character we are interested in
	 * @return true if the character at index cursor if flanked by digits 
	 */
	public static boolean isBetweenDigits(String darray, int cursor) {

		// invalid if first in string, minimum valid position is 1  
		if(cursor <= 0) {
			return false;
		}

		// invalid if last in string, maximum valid positition is length-2
		if(cursor >= (darray.length() - 1)) {
			return false;
		}

		// Only the neighbours are tested, not the character at cursor: cursor 1 is true in both
		// "1+2" and "123". Character.isDigit also accepts non-ASCII digits. Strings shorter than 3
		// are always false.
		char prev = darray.charAt(cursor - 1);
		char next = darray.charAt(cursor + 1);

		if(Character.isDigit(prev) && Character.isDigit(next)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the length of the longest String in an ArrayList where contents are all of type String
	 * @param toCheck ArrayList of Strings
	 * @return the length of the longest String
	 */
	public static int maxItemLength(ArrayList toCheck) {

		int longest = 0;
		for(int i = 0; i < toCheck.size(); i++) {
			// Every element must be a String or the cast throws ClassCastException; an empty list
			// gives 0.
			int length = ((String) toCheck.get(i)).length();
			if(length > longest) {
				longest = length;
			}
		}
		return longest;
	}

	/**
	 * Returns an ArrayList of all words in a StringBuffer where a 'word' is defined
	 * as group of one or more consecutive characters which match Character.isLetter()
	 * from the java.lang.Character class.
	 * @param toCheck StringBuffer to parse for the word list will be generated
	 * @return ArrayList of lower-cased Strings containing all the words in toCheck
	 */
	public static ArrayList extractWords(StringBuffer toCheck) { 
	
		ArrayList result = new ArrayList();	
		boolean inWord = false;
		String currWord = new String();
		for(int i = 0; i < toCheck.length(); i++) {
			int currChar = toCheck.codePointAt(i); 
	
			// letters start or extend the current word
			if(Character.isLetter(currChar)) {
				if(!inWord) {
					inWord = true;
					currWord = new String();
				}
				currWord += toCheck.charAt(i);
			}else {

				// current word just ended
				if(inWord) {
					// Lowercasing uses the default locale. Duplicates are kept in text order.
					result.add(currWord.toLowerCase()); 
					inWord = false; 
					currWord = new String();
				}
			}
		}

		// current word didn't have any terminating non-words
		if(inWord) {
			result.add(currWord.toLowerCase());
		}

		return result;
	}

	/**
	 * Returns the date and time in full style, separated by a space.
	 * @param dateInMs date in milliseconds
	 * @return String representation of date and time
	 */
	public static String formatDateTime(long dateInMs) {

		// The long is boxed, and DateFormat.format(Object) reads a Number as milliseconds since
		// the epoch. Default locale and time zone apply, and the date and the time come from two
		// separate formatters.
		return DateFormat.getDateInstance(DateFormat.FULL).format(dateInMs) + " " +
		       DateFormat.getTimeInstance(DateFormat.FULL).format(dateInMs);
	
	}

	/**
	 * Returns a <code>String</code> object with <code>total</code> spaces
	 * @param total total number of spaces to have
	 * @return String with 'total' number of spaces
	 */
	public static String spaces(int total) {

		StringBuffer result = new StringBuffer();
		// A total of zero or less gives "".
		for(int i = 0; i < total; i++) {
			result.append(" ");
		}	
		return result.toString();
	}

	/**
	 * Returns true if the String contains any character which is not considered
	 * whitespace (newline, carriage return, tab or space).
	 * @param toCheck String to scan for non-blank content
	 * @return true if non-whitespace characters are present
	 */
	public static boolean hasNonWhitespace(String toCheck) {
	
		char[] chars = toCheck.toCharArray();
		for(char c : chars) {
		
		// characters considered whitespace
			char[] whitespace = {'\n', '\r', '\t', ' '};
	
		// determine if current character is whitespace; if not, there is content 
			boolean foundMatch = false;
			for(char space : whitespace) {
				if(space == c) {
					foundMatch = true;
					break;
				}
			}
	
		// no whitespace character matched a char from the String 
			if(!foundMatch) {
				return true;
			}
		}

		// hard code false b/c case when there are no non-whitespace chars
		return false;	
	}

	/** determine if the character matches any in the allowed set of characters */
	public static boolean isAllowedChar(char toCheck) {
	
		char[] allowedChars = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k',
				       'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 
				       'x', 'y', 'w', 'z', '0', '1', '2', '3', '4', '5', '6',
				       '7', '8', '9', '?', '!'};

	
	char[] asUppercase = allowedChars;
	for(char c : asUppercase) {
		// Both sides are uppercased, so 'Q' matches 'q'. A few non-ASCII letters whose uppercase
		// is an ASCII letter, such as dotless i, match as well. asUppercase is the same array, not
		// an uppercased copy.
		if(Character.toUpperCase(c) == Character.toUpperCase(toCheck)) {
				return true;
		}
	}

	return false;
	}

	/** ensure all non-blank lines that ended with a newline have carriage return line feed endings */
	public static StringBuffer tokensToCrlfLines(StringBuffer input) {
	
		StringBuffer output = new StringBuffer();
		LineReader reader = new LineReader(input);
		while(reader.hasMoreTokens()) {
			String tok = reader.nextToken();
		
			// throw away tokens which are blank
			if("".equals(tok.trim())) {
				continue;
			}

			if(reader.lastLineEnded) {
				output.append(tok + "\r\n");
			}else {
				output.append(tok);
			}
		}

	return output;	
	}

	/**
	* Index of the keyword in the line from the given start, ignoring case within the line itself, or -1 if absent
	*/
	public static int indexOfIgnoreCase(String line, String keyword, int start) {
		// A negative start is treated as 0. An empty keyword matches at that start unless it is
		// past the end of line.
		for(int i = Math.max(start, 0); i + keyword.length() <= line.length(); i++)
			if(line.regionMatches(true, i, keyword, 0, keyword.length()))
				return i;
		return -1;
	}

}
