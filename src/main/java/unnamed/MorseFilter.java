/*
 * Converts text to Morse code or back, choosing the direction by the inherited keepLines flag. The
 * letter, digit and punctuation tables and their reverse maps are filled on the first
 * applyToSegment call and reused afterwards. Encoding emits one code per known character,
 * separated by spaces; decoding reads runs of dots and dashes and looks each run up in the reverse
 * maps. Both directions work line by line, end every line with the filter's newline, and count
 * converted characters in charCount, which getText reports.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MorseFilter
	extends AbstractFilter
	implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {
	
	@Override
	public final String getName2(){
		return Messages.get("filter.morse.label"); //$NON-NLS-1$
	}
	
	@Override
	public final String getTitle(){
		return Messages.get("filter.morse.tooltip"); //$NON-NLS-1$
	}
	
	@Override
	public final String getHelp(){
		return Messages.get("filter.morse.instructions"); //$NON-NLS-1$
	}
	
	@Override
	public final FilterCategory getSettings(){
		return FilterCategory.GENERAL_USER;
	}
	
	@Override
	public final FieldKind[] getParameters(){
		return new FieldKind[]{ FieldKind.CHECK_BOX_1, FieldKind.CHECK_BOX_2 };
	}
	
	@Override
	public final ParameterKind[] getValidators(){
		return new ParameterKind[]{ ParameterKind.NOT_RELEVANT,
									ParameterKind.NOT_RELEVANT };
	}
	
	@Override
	public final SwitchSpec[] getFields(){
		return new SwitchSpec[]{ SwitchSpec.REQUIRED, SwitchSpec.REQUIRED };
	}
	
	@Override
	public final String[] getKeywords(){
		return new String[]{ Messages.get("filter.morse.checkbox1"), //$NON-NLS-1$
  							 Messages.get("filter.morse.checkbox2") }; //$NON-NLS-1$
	}
	
	@Override
	public final String[] getExamples(){
		return new String[]{ Messages.get("filter.morse.checkbox1.tooltip"), //$NON-NLS-1$
								Messages.get("filter.morse.checkbox2.tooltip") }; //$NON-NLS-1$
	}
	
	@Override
	public final FilterOption[] getOptions(){
		return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR };
	}
	
	/**
	 * Forward maps go from an upper-case Character to its code; the morseTo maps are their
	 * inverses, built from them right after they are filled.
	 */
	private Map charToMorse = new HashMap();
	private Map morseToChar = new HashMap();
	private Map punctuationToMorse = new HashMap();
	private Map morseToPunctuation = new HashMap();
	
	/**
	 * Characters converted in the last run, in either direction; reset at the start of each
	 * applyToSegment call.
	 */
	private int charCount = 0;
	
	@Override
	public final String getText(){
		return Messages.get("filter.morse.report", String.valueOf(charCount)); //$NON-NLS-1$
	}
	
	/**
	 * Upper-cases each character, copies space characters as they are, and writes each known code
	 * followed by one space. Characters with no code are dropped and not counted, and punctuation
	 * is looked up only when the inherited trimmed flag is set. For example, 'Hi' becomes '.... ..
	 * ' followed by the newline.
	 */
	private StringBuffer encode(StringBuffer p1) {
		StringBuffer encoded = new StringBuffer();
		StringBuffer input = p1;
		LineReader lt = new LineReader(input);
		while (lt.hasMoreTokens()) {
			String line = lt.nextToken();
			for (int i = 0; i < line.length(); i++) {
				Character c = Character.valueOf(Character.toUpperCase(line
						.charAt(i)));
				// isSpaceChar covers Unicode space separators but not tabs, so a tab finds no code
				// and is dropped.
				if (Character.isSpaceChar(c.charValue())) {
					encoded.append(c);
				}
				else {
					String morse = (String) charToMorse.get(c);
					if (this.trimmed && morse == null) {
						morse = (String) punctuationToMorse.get(c);
					}
					if (morse != null) {
						charCount++;
						encoded.append(morse + " "); //$NON-NLS-1$
					}
				}
			}
			// Every input line ends with the filter's newline, even one that produced no codes.
			encoded.append(this.getNewLine());
		}
		return encoded;
	}
	
	/**
	 * The tables are filled only while charToMorse is empty, so later calls reuse them. The
	 * reverse maps must be built after the forward ones are complete, since they are read from
	 * them.
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer p1, StringBuffer p2) {
		// first, initialize the maps
		if (charToMorse.isEmpty()) {
			charToMorse.put(Character.valueOf('A'), ".-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('B'), "-..."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('C'), "-.-."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('D'), "-.."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('E'), "."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('F'), "..-."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('G'), "--."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('H'), "...."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('I'), ".."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('J'), ".---"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('K'), "-.-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('L'), ".-.."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('M'), "--"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('N'), "-."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('O'), "---"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('P'), ".--."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('Q'), "--.-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('R'), ".-."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('S'), "..."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('T'), "-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('U'), "..-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('V'), "...-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('W'), ".--"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('X'), "-..-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('Y'), "-.--"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('Z'), "--.."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('1'), ".----"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('2'), "..---"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('3'), "...--"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('4'), "....-"); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('5'), "....."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('6'), "-...."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('7'), "--..."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('8'), "---.."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('9'), "----."); //$NON-NLS-1$
			charToMorse.put(Character.valueOf('0'), "-----"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('.'), ".-.-.-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf(','), "--..--"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('?'), "..--.."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('\''), ".----."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('!'), "-.-.--"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('/'), "-..-."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('('), "-.--."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf(')'), "-.--.-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('&'), ".-..."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf(':'), "---..."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf(';'), "-.-.-."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('='), "-...-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('-'), "-....-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('_'), "..--.-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('\"'), ".-..-."); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('$'), "...-..-"); //$NON-NLS-1$
			punctuationToMorse.put(Character.valueOf('@'), ".--.-."); //$NON-NLS-1$
			// The letter and punctuation tables are inverted into separate maps, which lets
			// decoding try letters and digits before punctuation.
			for (Iterator i = charToMorse.entrySet().iterator(); i.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				morseToChar.put((String) entry.getValue(), (Character) entry
						.getKey());
			}
			for (Iterator i = punctuationToMorse.entrySet().iterator(); i
					.hasNext();) {
				Map.Entry entry = (Map.Entry) i.next();
				morseToPunctuation.put((String) entry.getValue(),
						(Character) entry.getKey());
			}
		}
		// reset the count
		charCount = 0;
		StringBuffer converted;
		// A set keepLines flag selects decoding from Morse back to text; otherwise the input is
		// encoded.
		if (this.keepLines) {
			StringBuffer decoded = new StringBuffer();
			StringBuffer p4 = p1;
			StringBuffer input1 = p4;
			StringBuffer saida = new StringBuffer();
			LineReader lt = new LineReader(input1);
			while (lt.hasMoreTokens()) {
				String line = lt.nextToken();
				StringBuffer morseCode = new StringBuffer();
				// the end of the line ends the last code too
				for (int i1 = 0; i1 <= line.length(); i1++) {
					// One extra iteration past the last index reads a space, which closes any code
					// still pending at the end of the line.
					char c = i1 < line.length() ? line.charAt(i1) : ' ';
					if (c == '.' || c == '-') {
						morseCode.append(c);
					}
					else if (i1 < line.length() || morseCode.length() > 0) {
						// Any character other than a dot or dash ends the current code. At the
						// extra end-of-line step an empty code is skipped, but elsewhere an empty
						// code, such as between two separators, finds nothing and yields a space.
						// Letters and digits are tried before punctuation, and an unknown code
						// becomes an uncounted space. For example, '.-  -...' with two spaces
						// gives 'A B'.
						Character orig = (Character) morseToChar
								.get(morseCode.toString());
						if (orig != null) {
							charCount++;
							saida.append(orig.charValue());
						}
						else {
							orig = (Character) morseToPunctuation
									.get(morseCode.toString());
							if (orig != null) {
								charCount++;
								saida.append(orig.charValue());
							}
							else {
								// don't know what it is, so insert
								// a space and let the rest
								// of the line deal with itself
								saida.append(' ');
							}
						}
						// A fresh buffer is started for the next code after each separator.
						morseCode = new StringBuffer();
					}
				}
				// Each decoded line is closed with the filter's newline, matching the line
				// structure of the input.
				saida.append(this.getNewLine());
			}
			decoded = saida;
			converted = decoded;
		}
		else {
			// Encoding always includes letters and digits; whether punctuation is encoded depends
			// on the trimmed flag inside encode.
			converted = encode(p1);
		}
		StringBuffer output = converted;
		return converted;
	}
	
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.morse.command.line.help"); //$NON-NLS-1$
	}
	
	@Override
	public final String getAuxiliarPath() {
		return new String();
	}
	
	@Override
	public final String getMainPath() {
		return Messages.get("filter.morse.example.main.input"); //$NON-NLS-1$
	}
	
	@Override
	public final String getOutputPath() {
		return Messages.get("filter.morse.example.output"); //$NON-NLS-1$
	}
	
	@Override
	public final String getCommandName() {
		return "Morse"; //$NON-NLS-1$
	}
}
