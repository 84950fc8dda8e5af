/*
 * Strips a fixed number of characters from the start of every line of a segment and counts how
 * many were removed. applyToSegment reads the count from headerText, where a blank value means 1.
 * It walks the input with LineReader and, depending on the inherited trimmed flag, cuts either
 * from the raw line start or from just after the line's leading characters with codes up to 32.
 * The total in removedCount is reset on each applyToSegment call and formatted by getText, so the
 * report covers only the most recent segment. The remaining methods supply the labels, field kinds
 * and message texts that describe the filter.
 */
package unnamed;

public final class RemoveCharacterBeginningFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** Removed characters counter. */
	private int removedCount = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.removecharacterbeginning.label");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.removecharacterbeginning.tooltip");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.removecharacterbeginning.instructions");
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
		// getParameters, getValidators, getFields, getKeywords and getExamples give their entries
		// in the same order: index 0 belongs to the number input field and index 1 to the check
		// box.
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
		return new String[] { Messages.get("filter.removecharacterbeginning.field1"),  Messages.get("filter.removecharacterbeginning.checkbox1") };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getExamples() {
		return new String[] { Messages.get("filter.removecharacterbeginning.field1.tooltip"), Messages.get("filter.removecharacterbeginning.checkbox1.tooltip") };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected final StringBuffer applyToSegment(final StringBuffer input, final StringBuffer overrideHeader) throws DetailedException {
		// Reset here so that getText reports only the characters removed by this call.
		removedCount = 0;

		// Odczytanie warto¶ci.
		int chars;
		// A blank header selects the default of one character. Anything else must parse as a
		// non-negative int, or a DetailedException carries the trimmed text back to the user. Zero
		// is accepted and leaves every line unchanged.
		if("".equals(headerText.trim())) {
			chars = 1;
		}
		else {
			try {
				chars = Integer.parseInt((headerText).trim());
			}
			catch(NumberFormatException e) {
				throw new DetailedException(Messages.get("filter.removecharacterbeginning.exception", headerText.trim()));
			}
			if(chars < 0) {
				throw new DetailedException(Messages.get("filter.removecharacterbeginning.exception", headerText.trim()));
			}
		}

		StringBuffer result = new StringBuffer();
		LineReader lines = new LineReader(input);
		// With trimmed set, counting starts at the first character of the line, whitespace
		// included.
		if(trimmed) {
			while(lines.hasMoreTokens()) {
				String line = lines.nextToken();
				String canonical;
				// A line shorter than chars becomes empty and adds only its own length to the
				// count; for example, chars 3 on "ab" gives "" and adds 2.
				if(chars <= line.length()) {
					canonical = line.substring(chars);
					removedCount += chars;
				}
				else {
					canonical = new String();
					removedCount += line.length();
				}
				// The line end from getNewLine is written only when LineReader reports that the
				// line had one, so a final line without a terminator stays without one.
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
				int i = 0;
				// Wyznaczenie obszaru biorąc pod uwagę znaki niewidoczne ('<= 32').
				while((i < line.length()) && (line.charAt(i) <= 32)) {
					i++;
				}

				String leading = (i > 0) ? line.substring(i) : line;
				String spaces  = (i > 0) ? line.substring(0, i) : new String();
				String canonical;
				if(chars <= leading.length()) {
					canonical = leading.substring(chars);
					removedCount += chars;
				}
				else {
					canonical = new String();
					removedCount += leading.length();
				}
				// Example: chars 2 on "  abcd" gives i = 2, spaces "  ", leading "abcd" and
				// canonical "cd", so the line becomes "  cd" and the count grows by 2.
				line = spaces + canonical;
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
		return(Messages.get("filter.removecharacterbeginning.command.line.help"));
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
		return(Messages.get("filter.removecharacterbeginning.example.main.input"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getOutputPath() {
		return(Messages.get("filter.removecharacterbeginning.example.output"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandName() {
		return("RemCB");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getText() {
		// Formats removedCount as left by the last applyToSegment run.
		return(Messages.get("filter.removecharacterbeginning.report", String.valueOf(removedCount)));
	}

}
