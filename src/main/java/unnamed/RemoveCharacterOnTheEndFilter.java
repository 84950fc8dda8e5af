/*
 * Removes a fixed number of characters from the end of each line of a segment and tallies them in
 * removedCount for the report returned by getText. When Settings reports demonstration mode,
 * applyToSegment returns only a demonstration message and getOptions shows a different icon.
 * Otherwise the count comes from headerText, with a blank value meaning 1. Each line is cut either
 * at its very end or just before its trailing characters with codes up to 32, depending on the
 * inherited trimmed flag. Line terminators are restored from getNewLine only for lines that had
 * one.
 */
package unnamed;

public final class RemoveCharacterOnTheEndFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** Removed characters counter. */
	private int removedCount = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.removecharacterontheend.label");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.removecharacterontheend.tooltip");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.removecharacterontheend.instructions");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] { FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1 };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] { ParameterKind.NUMBER_GENERIC, ParameterKind.NOT_RELEVANT };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.OPTIONAL, SwitchSpec.REQUIRED };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] { Messages.get("filter.removecharacterontheend.field1"),  Messages.get("filter.removecharacterontheend.checkbox1") };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getExamples() {
		return new String[] { Messages.get("filter.removecharacterontheend.field1.tooltip"), Messages.get("filter.removecharacterontheend.checkbox1.tooltip") };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FilterOption[] getOptions() {
		return(new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, (Settings.isDemonstration()) ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final StringBuffer applyToSegment(final StringBuffer input, final StringBuffer overrideHeader) throws DetailedException {
		// This return comes before the reset, so removedCount keeps the value from the previous
		// run.
		if(Settings.isDemonstration()) {
			return(new StringBuffer(Messages.get("filter.demonstration.text")));
		}
		removedCount = 0;

		// Odczytanie warto¶ci.
		int chars;
		// A blank header means one character. Other text must parse as a non-negative int or a
		// DetailedException is thrown with the trimmed text. Zero removes nothing.
		if("".equals(headerText.trim())) {
			chars = 1;
		}
		else {
			try {
				chars = Integer.parseInt((headerText).trim());
			}
			catch(NumberFormatException e) {
				throw new DetailedException(Messages.get("filter.removecharacterontheend.exception", headerText.trim()));
			}
			if(chars < 0) {
				throw new DetailedException(Messages.get("filter.removecharacterontheend.exception", headerText.trim()));
			}
		}

		StringBuffer result = new StringBuffer();
		LineReader lines = new LineReader(input);
		if(trimmed) {
			while(lines.hasMoreTokens()) {
				String line = lines.nextToken();
				String canonical;
				if(chars <= line.length()) {
					// Keeps the first length - chars characters; for example, chars 2 on "abcd"
					// gives "ab" and adds 2.
					canonical = line.substring(0, line.length() - chars);
					removedCount += chars;
				}
				else {
					// A line shorter than chars is emptied, and only its actual length is added to
					// the count.
					canonical = new String();
					removedCount += line.length();
				}
				if(lines.lastLineEnded) {
					result.append(canonical + getNewLine());
				}
				else {
					result.append(canonical);
				}
			}
		}
		else {
			while(lines.hasMoreTokens()) {
				String line = lines.nextToken();
				// Scans back from the last character over codes up to 32. i ends on the last
				// visible character, or at -1 when the line is empty or all whitespace.
				int i = line.length() - 1;
				// Wyznaczenie obszaru wstecz biorąc pod uwagę znaki niewidoczne ('<= 32').
				while((i >= 0) && (line.charAt(i) <= 32)) {
					i--;
				}

				// Example: "abcd  " gives i = 3, leading "abcd" and spaces "  ". With chars 1 the
				// line becomes "abc  ". When nothing trails, i equals length - 1, so the line is
				// used whole with an empty suffix.
				String leading = (i < line.length() - 1) ? line.substring(0, i + 1) : line;
				String spaces  = (i < line.length() - 1) ? line.substring(i + 1, line.length()) : new String();
				String canonical;
				if(chars <= leading.length()) {
					canonical = leading.substring(0, leading.length() - chars);
					removedCount += chars;
				}
				else {
					canonical = new String();
					// For a line that is all whitespace, leading is empty, so this adds 0 and the
					// whitespace survives untouched.
					removedCount += leading.length();
				}
				// The trailing whitespace is put back after the shortened text.
				line = canonical + spaces;
				// The terminator is appended only if LineReader says this line had one.
				if(lines.lastLineEnded) {
					result.append(line + getNewLine());
				}
				else {
					result.append(line);
				}
			}
		}
		return(result);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandLineHelp() {
		return(Messages.get("filter.removecharacterontheend.command.line.help"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getAuxiliarPath() {
		return(new String());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getMainPath() {
		return(Messages.get("filter.removecharacterontheend.example.main.input"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getOutputPath() {
		return(Messages.get("filter.removecharacterontheend.example.output"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandName() {
		return("RemCE");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getText() {
		// Reports removedCount from the last run, which in demonstration mode is the previous
		// run's value.
		return(Messages.get("filter.removecharacterontheend.report", String.valueOf(removedCount)));
	}

}
