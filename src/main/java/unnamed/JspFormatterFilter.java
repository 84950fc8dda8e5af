/*
 * Reformats JSP or HTML text so that each tag, comment, script block and run of text sits on its
 * own line, indented by nesting depth. applyToSegment picks the indent width and formatText runs
 * the pipeline. It finds comments, then scripts outside comments, then tags outside both, and
 * merges them by start offset. It then rejects overlaps, fills uncovered ranges with UNDEFINED
 * tokens and checks that the whole text is covered. Tags are then named, classified, paired and
 * joined onto single lines before renderOutput writes them, and a failed check returns its message
 * instead of formatted text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * Indents the JSP tags by the specified number of spaces per nesting level.
 * 
 */
public final class JspFormatterFilter extends AbstractFilter implements
	FilePaths, FilterOptionsSource, CommandFilter {

    /**
     * Returns each offset where pattern occurs, in ascending order: either the match start, or the
     * offset just past the match, which gives exclusive end positions. The search resumes one
     * character after each hit, so overlapping matches are found too. Example: "-->" at offset 10
     * gives 13 when startingChar is false.
     */
    private static List indexesOf(StringBuffer text, String pattern,
	    boolean startingChar) {
	List positions = new ArrayList();
	int i = -1;
	do {
	    i = text.indexOf(pattern, i);
	    if (i != -1) {
		positions.add(startingChar ? Integer.valueOf(i) : Integer.valueOf(i
			+ pattern.length()));
		i++;
	    }
	} while (i != -1);
	return positions;
    }

    /**
     * Pairs each start with the first end that lies after it, and assumes both lists are
     * ascending. A start is dropped when that end lies beyond the next start, or when no end
     * follows it. Example: text "<a<b>" has starts 0 and 2 and end 5, so start 0 is dropped and
     * only the token [2,5) is made.
     */
    private List createTokens(List starts, List ends, TokenType type) {
	List tokens = new ArrayList();
	for (int i = 0; i < starts.size(); i++) {
	    Integer startPosition = (Integer) starts.get(i);
	    Integer nextStartPosition = null;
	    if (i < starts.size() - 1) {
		nextStartPosition = (Integer) starts.get(i + 1);
	    }
	    for (Iterator ei = ends.iterator(); ei.hasNext();) {
		Integer endPosition = (Integer) ei.next();
		if (endPosition.intValue() <= startPosition.intValue()) {
		    continue;
		}
		if (nextStartPosition != null) {
		    if (endPosition.intValue() <= nextStartPosition.intValue()) {
			tokens.add(new FilterToken(this, startPosition,
				endPosition, type));
		    }
		} else {
		    tokens.add(new FilterToken(this, startPosition, endPosition,
			    type));
		}
		break;
	    }
	}
	return tokens;
    }

    private static List applyContents(StringBuffer main, List tokens) {
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    token.content = main.substring(token.startPosition.intValue(),
		    token.endPosition.intValue());

	}
	return tokens;
    }

    /**
     * Keeps only the indexes that no conflict token covers. Start indexes count as covered when
     * start <= index <= end. End indexes count as covered only when start < index <= end, because
     * an end index points one past its closing character, so an end equal to a token's start
     * closes something before that token.
     */
    private static List excludeNested(List starts, List conflicts,
	    boolean startingTags) {
	List indexes = new ArrayList();
	for (Iterator i = starts.iterator(); i.hasNext();) {
	    Integer index = (Integer) i.next();
	    boolean isNested = false;
	    for (Iterator ci = conflicts.iterator(); ci.hasNext();) {
		FilterToken token = (FilterToken) ci.next();
		if (startingTags) {
		    if (index.intValue() >= token.startPosition.intValue()
			    && index.intValue() <= token.endPosition.intValue()) {
			isNested = true;
		    }
		} else {
		    if (index.intValue() > token.startPosition.intValue()
			    && index.intValue() <= token.endPosition.intValue()) {
			isNested = true;
		    }
		}
	    }
	    if (!isNested) {
		indexes.add(index);
	    }
	}
	return indexes;
    }

    /**
     * Selection-sorts all tokens by start position, taking the smallest remaining token each time.
     * On equal starts, the token met first in the combined list wins. FilterToken does not
     * override equals, so remove works by identity.
     */
    private static List mergeSorted(List... lists) {
	List toBeMerged = new ArrayList();
	for (List list : lists) {
	    toBeMerged.addAll(list);
	}
	List mergedSorted = new ArrayList();
	do {
	    long value = Long.MAX_VALUE;
	    FilterToken smaller = null;
	    for (Iterator i = toBeMerged.iterator(); i.hasNext();) {
		FilterToken token = ((FilterToken) i.next());
		if (token.startPosition.intValue() < value) {
		    smaller = token;
		    value = token.startPosition.intValue();
		}
	    }
	    if (smaller != null) {
		mergedSorted.add(smaller);
		toBeMerged.remove(smaller);
	    }
	} while (!toBeMerged.isEmpty());
	return mergedSorted;
    }

    /**
     * Relies on start order: returns a message when a token begins before its predecessor ends,
     * e.g. [0,20) then [15,30), and null otherwise.
     */
    private static String checkOverlap(List tokens) {
	if (tokens.isEmpty()) {
	    return null; // Ok
	}
	FilterToken lastToken = null;
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();

	    if (lastToken != null) {
		if (token.startPosition < lastToken.endPosition) {
		    return Messages.get("filter.jspformatter.error.message.1");
		}
	    }
	    lastToken = token;
	}
	return null; // Ok
    }

    /**
     * After fillGaps the contents should tile the text exactly, so their total length must equal
     * the text length.
     */
    private static String checkLength(List tokens, StringBuffer text) {
	StringBuffer size = new StringBuffer();
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    size.append(token.content);
	}
	if (text.length() != size.length()) {
	    return Messages.get("filter.jspformatter.error.message.2");
	}
	return null; // Ok
    }

    /**
     * Covers the whole text by inserting UNDEFINED tokens before the first token, between
     * non-adjacent tokens and after the last. Example: length 20 with tokens [3,8) and [8,12)
     * gives [0,3), [3,8), [8,12), [12,20). Text with no tokens becomes a single UNDEFINED token.
     */
    private List fillGaps(List tokens, StringBuffer text) {
	List output = new ArrayList();

	if (tokens.isEmpty()) {
	    FilterToken whole = new FilterToken(this, Integer.valueOf(0),
		    Integer.valueOf(text.length()), TokenType.UNDEFINED);
	    whole.content = text.substring(0, text.length());
	    output.add(whole);
	    return output;
	}

	FilterToken lastToken = null;
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    if (lastToken == null) {
		if (token.startPosition.intValue() > 0) {
		    FilterToken initial = new FilterToken(this, Integer.valueOf(0),
			    token.startPosition, TokenType.UNDEFINED);
		    initial.content = text.substring(initial.startPosition
			    .intValue(), initial.endPosition.intValue());
		    output.add(initial);
		    output.add(token);
		} else {
		    output.add(token);
		}
	    } else {
		// equals compares Integer values; == on boxed Integers would compare references.
		if (token.startPosition.equals(lastToken.endPosition)) {
		    output.add(token);
		} else {
		    FilterToken gap = new FilterToken(this,
			    lastToken.endPosition, token.startPosition,
			    TokenType.UNDEFINED);
		    gap.content = text.substring(lastToken.endPosition,
			    token.startPosition);
		    output.add(gap);
		    output.add(token);
		}
	    }
	    lastToken = token;
	}
	if (lastToken != null) {
	    if (lastToken.endPosition < text.length()) {
		FilterToken last = new FilterToken(this, lastToken.endPosition,
			Integer.valueOf(text.length()), TokenType.UNDEFINED);
		last.content = text.substring(lastToken.endPosition); // until the end
		output.add(last);
	    }
	}
	return output;
    }

    /**
     * Assigns roles from the trimmed content: a slash as second character means closing, a slash
     * before the last character means self-closing, and anything else means opening. INPUT, BR, A
     * and IMG are then forced to UNIQUE, even in a form like "</a>", so they never pair or shift
     * indentation. This needs tagName from uppercaseTagNames.
     */
    private static List classifyTags(List tokens) {
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    if (token.type == TokenType.SELECTED) {
		String text = token.content.trim();
		if (text.charAt(1) == '/') {
		    token.semantic = TagRole.ENDING;
		} else if (text.charAt(text.length() - 2) == '/') {
		    token.semantic = TagRole.UNIQUE;
		} else {
		    token.semantic = TagRole.STARTING;
		}
	    }
	    if ("INPUT".equals(token.tagName)) {
		token.semantic = TagRole.UNIQUE;
	    }
	    if ("BR".equals(token.tagName)) {
		token.semantic = TagRole.UNIQUE;
	    }
	    if ("A".equals(token.tagName)) {
		token.semantic = TagRole.UNIQUE;
	    }
	    if ("IMG".equals(token.tagName)) {
		token.semantic = TagRole.UNIQUE;
	    }
	}
	return tokens;
    }

    /**
     * Links ending tags to open starting tags of the same name through a stack, repeating passes
     * until a pass adds no pair, and skipping tokens already paired. Example: for
     * <div><span></div></span>, pass one pairs only the span tags; pass two, with the span tags
     * skipped, pairs the div tags.
     */
    private static List matchTagPairs(List tokens) {
	boolean loopAgain;
	do {
	    loopAgain = false;
	    Stack tagStack = new Stack();
	    for (Iterator i = tokens.iterator(); i.hasNext();) {
		FilterToken token = (FilterToken) i.next();
		FilterToken lastOnStack;
		try {
		    lastOnStack = (FilterToken) tagStack.peek();
		} catch (EmptyStackException ese) {
		    lastOnStack = null;
		}
		if (token.pair == null) {
		    if (token.type == TokenType.SELECTED) {
			switch (token.semantic) {
			case STARTING:
			    tagStack.push(token);
			    break;
			case ENDING:
			    // A non-matching ending tag stays unpaired and leaves the stack untouched.
			    if (lastOnStack != null
				    && lastOnStack.tagName.equals(token.tagName)) {
				lastOnStack.pair = token;
				token.pair = lastOnStack;
				tagStack.pop();
				loopAgain = true;
			    }
			    break;
			default:
			    break;
			}
		    }
		}
	    }
	} while (loopAgain);
	return tokens;
    }

    /**
     * Joins a multi-line SELECTED tag into one line: each line from LineReader is trimmed, lines
     * are joined with single spaces, and tabs are then replaced. Comments, scripts and gap text
     * keep their line breaks.
     */
    private static List normalizeWhitespace(List tokens) {
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    if (token.type != TokenType.SELECTED) {
		continue;
	    }
	    StringBuffer tagBuffer = new StringBuffer(token.content);
	    LineReader lineReader = new LineReader(tagBuffer);
	    StringBuffer rebuild = new StringBuffer();
	    boolean first = true;
	    while (lineReader.hasMoreTokens()) {
		String line = lineReader.nextToken().trim();
		if (first) {
		    first = false;
		} else {
		    rebuild.append(" ");
		}
		rebuild.append(line);
	    }
	    token.content = TextUtils.replace(rebuild.toString(), "\t", " ");
	}
	return tokens;
    }

    /**
     * A paired opening tag raises margin after it is written and its closing tag lowers it before,
     * so both share one indent. Unpaired tags leave margin alone, and each decrement follows its
     * partner's increment, so margin never goes negative. Example with tagDepth 3:
     * <div><p>x</p></div> gives <div> at 0 spaces, <p> at 3, x at 6, </p> at 3 and </div> at 0.
     */
    private static StringBuffer renderOutput(List tokens, int tagDepth) {
	StringBuffer rebuildText = new StringBuffer();
	int margin = 0;
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    if (token.type == TokenType.SELECTED) {
		switch (token.semantic) {
		case STARTING:
		    rebuildText.append(TextUtils.spaces(margin * tagDepth) + token.content);
		    if (token.pair != null) {
			margin++;
		    }
		    break;
		case ENDING:
		    if (token.pair != null) {
			margin--;
		    }
		    rebuildText.append(TextUtils.spaces(margin * tagDepth)
			    + token.content);
		    break;
		default:
		    rebuildText.append(TextUtils.spaces(margin * tagDepth)
			    + token.content);
		}
	    } else if (TextUtils.hasNonWhitespace(token.content)) {
		rebuildText.append(TextUtils.spaces(margin * tagDepth)
			+ token.content);
	    }
	    // Appended for every token, including whitespace-only gaps that wrote nothing.
	    rebuildText.append("\r\n");
	}
	return rebuildText;
    }

    /**
     * Skips leading characters up to the first letter, digit or colon, then collects that run in
     * uppercase until another character ends it. Example: "<c:out v>" gives "C:OUT" and "</div>"
     * gives "DIV".
     */
    private static List uppercaseTagNames(List tokens) {
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    if (token.type != TokenType.SELECTED) {
		continue;
	    }
	    char[] chars = token.content.toCharArray();
	    StringBuffer buffer = new StringBuffer();
	    boolean firstLetter = false;
	    for (char c : chars) {
		if (Character.isLetterOrDigit(c) || ':' == c) {
		    buffer.append(Character.toUpperCase(c));
		    firstLetter = true;
		} else if (firstLetter) {
		    break;
		}
	    }
	    token.tagName = buffer.toString();
	}
	return tokens;
    }

    private List findComments(StringBuffer original, StringBuffer uppercase) {
	// Find all comment tokens
	List commentStarts = indexesOf(uppercase, "<!--", true);
	List commentEnds = indexesOf(uppercase, "-->", false);
	return applyContents(original, createTokens(commentStarts,
		commentEnds, TokenType.COMMENT));
    }

    /**
     * A whole script, with its opening and closing tags, becomes one SCRIPT token, and markers
     * inside comments are ignored.
     */
    private List findScripts(StringBuffer original, StringBuffer uppercase,
	    List commentTokens) {
	// Find all script tags
	List scriptStarts = indexesOf(uppercase, "<SCRIPT", true);
	List scriptEnds = indexesOf(uppercase, "/SCRIPT>", false);
	// Exclude script tokens inside comment tokens
	scriptStarts = excludeNested(scriptStarts, commentTokens, true);
	scriptEnds = excludeNested(scriptEnds, commentTokens, false);
	return applyContents(original, createTokens(scriptStarts, scriptEnds,
		TokenType.SCRIPT));
    }

    /**
     * A "<" to ">" span is kept as SELECTED only if it has equal counts of "<" and ">" and its
     * second character is a slash or passes TextUtils.isAllowedChar. Rejected spans are left out,
     * so fillGaps later restores their text as UNDEFINED.
     */
    private List findTags(StringBuffer original, StringBuffer uppercase,
	    List commentTokens, List scriptTokens) {
	// Find all tag tokens
	List tokens;
	List starts = indexesOf(uppercase, "<", true);
	List ends = indexesOf(uppercase, ">", false);
	// Exclude tag tokens inside comment and script tokens
	starts = excludeNested(starts, commentTokens, true);
	ends = excludeNested(ends, commentTokens, false);
	starts = excludeNested(starts, scriptTokens, true);
	ends = excludeNested(ends, scriptTokens, false);
	tokens = applyContents(original, createTokens(starts, ends,
		TokenType.UNDEFINED));
	// Discard all tokens that do not start with valid tag character
	List tagTokens = new ArrayList();
	for (Iterator i = tokens.iterator(); i.hasNext();) {
	    FilterToken token = (FilterToken) i.next();
	    boolean validTag = false;
	    if (TextUtils.countOccurrences(token.content, "<") == TextUtils
		    .countOccurrences(token.content, ">")) {
		if (TextUtils.isAllowedChar(token.content.charAt(1))) {
		    validTag = true;
		}
		if (token.content.charAt(1) == '/') {
		    validTag = true;
		}
	    }
	    if (validTag) {
		token.type = TokenType.SELECTED;
		tagTokens.add(token);
	    } else {
		token.type = TokenType.DISCARTED;
	    }
	}
	return tagTokens;
    }

    /**
     * Uppercasing char by char keeps the copy the same length as the original, so offsets found in
     * the copy index the original. Each later search drops markers inside earlier tokens, hence
     * the order comments, scripts, tags. Names must precede classification, which must precede
     * pairing.
     */
    private StringBuffer formatText(StringBuffer original, int taDepth) {
	StringBuffer uppercase;

	/* Create an uppercase copy of the original text */
	char[] chars = original.toString().toCharArray();
	char[] replacement = new char[chars.length];
	for (int i = 0; i < chars.length; i++) {
	    replacement[i] = Character.toUpperCase(chars[i]);
	}
	uppercase = new StringBuffer(String.valueOf(replacement));

	List comments = findComments(original, uppercase);
	List scripts = findScripts(original, uppercase, comments);
	List tags = findTags(original, uppercase, comments, scripts);
	List tokens = mergeSorted(comments, scripts, tags);

	String message = checkOverlap(tokens);
	if (message != null) {
	    return new StringBuffer(message);
	}

	tokens = fillGaps(tokens, original);

	message = checkLength(tokens, original);
	if (message != null) {
	    return new StringBuffer(message);
	}

	tokens = uppercaseTagNames(tokens);
	tokens = classifyTags(tokens);
	tokens = matchTagPairs(tokens);
	tokens = normalizeWhitespace(tokens);
	StringBuffer formattedText = renderOutput(tokens, taDepth);

	return TextUtils.tokensToCrlfLines(formattedText);
    }

    @Override
    public final String getName2() {
	return Messages.get("filter.jspformatter.label");
    }

    @Override
    public final String getTitle() {
	return Messages.get("filter.jspformatter.tooltip");
    }

    @Override
    public final String getHelp() {
	return Messages.get("filter.jspformatter.instructions");
    }

    @Override
    public final FilterCategory getSettings() {
	return FilterCategory.ADVANCED_TECHNICAL;
    }

    @Override
    public final ParameterKind[] getValidators() {
	return new ParameterKind[] { ParameterKind.NUMBER_GENERIC };
    }

    @Override
    public final FieldKind[] getParameters() {
	return new FieldKind[] { FieldKind.INPUT_FIELD_1 };
    }

    @Override
    public final SwitchSpec[] getFields() {
	return new SwitchSpec[] { SwitchSpec.OPTIONAL };
    }

    @Override
    public final String[] getKeywords() {
	return new String[] { Messages.get("filter.jspformatter.field.1") };
    }

    @Override
    public final String[] getExamples() {
	return new String[] { Messages.get("filter.jspformatter.field.1.tooltip") };
    }

    /**
     * In demonstration mode a fixed message replaces formatting. headerText sets the indent width
     * only if it parses to an integer from 1 to 10, so "4" gives 4 while "12", "0" or "abc" keep
     * the default of 3.
     */
    @Override
    protected final StringBuffer applyToSegment(final StringBuffer input,
	    StringBuffer comments) {
	if (Settings.isDemonstration()) {
	    return new StringBuffer(
		    Messages.get("filter.demonstration.text"));
	}
	int tabDepth = 3; // Default value
	if (headerText != null) {
	    int tabDepthTester = 0;
	    try {
		tabDepthTester = Integer.parseInt(headerText);
	    } catch (NumberFormatException nfe) {
		// Keep 3
	    }
	    if (tabDepthTester > 0 && tabDepthTester <= 10) {
		tabDepth = tabDepthTester;
	    }
	}
	return formatText(input, tabDepth);
    }

    @Override
    public final String getAuxiliarPath() {
	return new String();
    }

    @Override
    public final String getMainPath() {
	return Messages.get("filter.jspformatter.example.main.input");
    }

    @Override
    public final String getOutputPath() {
	return Messages.get("filter.jspformatter.example.output");
    }

    @Override
    public final String getCommandName() {
	return "JSP";
    }

    @Override
    public final String getCommandLineHelp() {
	return Messages.get("filter.jspformatter.command.line.help");
    }

    @Override
    public final FilterOption[] getOptions() {
	return new FilterOption[] {
		FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
		Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
			: FilterOption.NORMAL_ICON };
    }

}
