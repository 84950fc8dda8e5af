package unnamed;

import java.util.StringTokenizer;

/**
	Parses a text font given as lines: a header line, comment lines
	and the glyphs of the characters from code 32 on. Each glyph is
	kept as an array of character rows.
*/

public final class FontParser {
	private String[] lines;
	private int lineIndex = 0;

	public int height = -1;

	public char[][][] glyphs = null;

	private String nextLine() {
		if(lineIndex >= lines.length) return null;
		String ret = lines[lineIndex];
		lineIndex++;
		return ret;
		}

	/**
		Parses the given font lines.
	*/

	public FontParser(String[] source) {
		// Indexed by character code. Codes below 32 stay null unless a glyph names them
		// explicitly.
		glyphs = new char[256][][];

		lines = source;

		String line = nextLine();

		// header: name ending in the blank character, height,
		// three skipped values and the number of comment lines
		StringTokenizer stok = new StringTokenizer(line, " ");
		String name = stok.nextToken();
		// The last character of the font name is the blank marker, which becomes a space in every
		// row.
		char blank = name.charAt(name.length() - 1);
		height = Integer.parseInt(stok.nextToken());

		stok.nextToken();
		stok.nextToken();
		stok.nextToken();

		// Count of comment lines, including the first one read below; hence len - 1 more are
		// skipped.
		int len = Integer.parseInt(stok.nextToken());

		// first comment line
		line = nextLine();
		stok = new StringTokenizer(line, " ");
		if(stok.hasMoreElements()) stok.nextToken();

		// skip the remaining comment lines
		for(int i = 0; i < len - 1; i++) nextLine();

		// parse list of glyphs
		for(int i = 32; i < 256; i++) {
			for(int j = 0; j < height; j++) {
				line = nextLine();
				if(line != null) {
					int previous = i;
					boolean x = true;
					if(j == 0) {
						// a glyph may start with a line holding its character code
						try{
							i = Integer.parseInt(line);
							}
						catch(NumberFormatException e) {
							x = false;
							}
						if(x && (i < 0 || i >= 256)) {
							// a code outside the table: skip its rows and read on
							for(int k = 0; k < height; k++) nextLine();
							i = previous;
							// j = -1 becomes 0 after continue, so the next line is again tried as
							// the start of a glyph.
							j = -1;
							continue;
							}
						if(x) line = nextLine();
						else i = previous;
						}

					if(j == 0) glyphs[i] = new char[height][];
					int newLen;
					// the end mark is cut off, on the last line one character more
					if(j == height - 1) {
						// With height 2, a first row "ab@" gives "ab" and a last row "ab@@" gives
						// "ab".
						newLen = line.length() - 1 - 1;
						}
					else {
						newLen = line.length() - 1;
						}

					// a glyph of height one keeps one more character
					if(height == 1) newLen += 1;

					// With height 1 the only row loses just one character, as newLen is length - 2
					// + 1.
					glyphs[i][j] = new char[newLen];

					// copy the row, the blank character becomes a space
					for(int k = 0; k < newLen; k++) {
						char what = line.charAt(k);
						if(what == blank) what = ' ';
						glyphs[i][j][k] = what;
						}
					}
				else {
					// At the end of input both loops stop, and any later glyphs stay null.
					i = 256;
					j = height;
					}
				}
			}
		}
	}
