/*
 * Cuts a column range out of every line, taking the characters from position headerText up to but
 * not including position footerText. applyToSegment parses both numbers and rejects negative or
 * non-numeric values with DetailedException, then swaps them if they are given in reverse order.
 * It rewrites each line read by LineReader and adds each line's shortening to removedCount, which
 * getText reports. In demonstration mode a fixed message is returned instead.
 */
package unnamed;

public final class RemoveCharactersBetweenPositionsFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** Removed characters counter. */
	private int removedCount = 0;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.removecharactersbetweenpositions.label");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.removecharactersbetweenpositions.tooltip");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.removecharactersbetweenpositions.instructions");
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
		// The parallel arrays describe two required number fields, the start position followed by
		// the end position.
		return new FieldKind[] { FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2 };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] { ParameterKind.NUMBER_POSITION, ParameterKind.NUMBER_POSITION };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] { Messages.get("filter.removecharactersbetweenpositions.field1"), Messages.get("filter.removecharactersbetweenpositions.field2") };
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String[] getExamples() {
		return new String[] { Messages.get("filter.removecharactersbetweenpositions.field1.tooltip"), Messages.get("filter.removecharactersbetweenpositions.field2.tooltip") };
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
		// Returns before the reset, leaving removedCount at its previous value.
		if(Settings.isDemonstration()) {
			return(new StringBuffer(Messages.get("filter.demonstration.text")));
		}
		removedCount = 0;

		// Odczytanie parametru pierwszego.
		int posFrom;
		try {
			// Unlike the single-count filters there is no default: a blank field fails
			// Integer.parseInt and raises DetailedException.
			posFrom = Integer.parseInt((headerText).trim());
		}
		catch(NumberFormatException e) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenpositions.exception1", headerText.trim()));
		}
		if(posFrom < 0) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenpositions.exception1", headerText.trim()));
		}
		// Odczytanie parametru drugiego.
		int posTo;
		try {
			posTo = Integer.parseInt((footerText).trim());
		}
		catch(NumberFormatException e) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenpositions.exception2", footerText.trim()));
		}
		if(posTo < 0) {
			throw new DetailedException(Messages.get("filter.removecharactersbetweenpositions.exception2", footerText.trim()));
		}
		// Positions given in reverse are swapped, so 5 and 2 act as 2 and 5.
		if(posFrom > posTo) {
			int temp = posFrom;
			posFrom = posTo;
			posTo = temp;
		}

		StringBuffer result = new StringBuffer();
		LineReader lines = new LineReader(input);
		while(lines.hasMoreTokens()) {
			String line = lines.nextToken();
			int before = line.length();

			// Positions are zero-based and the range is half-open. Equal positions remove nothing,
			// and a line shorter than posFrom is left alone.
			if((posFrom != posTo) && (line.length() >= posFrom)) {
				// A line that ends inside the range is truncated at posFrom; for example,
				// positions 2 and 5 turn "abcd" into "ab".
				if(line.length() < posTo) {
					line = line.substring(0, posFrom);
				}
				else {
					// Otherwise the slice between the positions is dropped, so "abcdefg" becomes
					// "ab" + "fg" = "abfg".
					String p1 = line.substring(0, posFrom);
					String p2 = line.substring(posTo, line.length());
					line = p1 + p2;
				}
			}
			// Counting by length difference covers every branch, including unchanged lines that
			// add 0; the "abcdefg" example adds 3.
			removedCount += (before - line.length());
			// The terminator is restored only for lines that LineReader reports as ended.
			if(lines.lastLineEnded) {
				result.append(line + getNewLine());
			}
			else {
				result.append(line);
			}
		}
		return(result);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandLineHelp() {
		return(Messages.get("filter.removecharactersbetweenpositions.command.line.help"));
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
		return(Messages.get("filter.removecharactersbetweenpositions.example.main.input"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getOutputPath() {
		return(Messages.get("filter.removecharactersbetweenpositions.example.output"));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getCommandName() {
		return("RemPC");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String getText() {
		// Formats the characters removed by the last applyToSegment run.
		return(Messages.get("filter.removecharactersbetweenpositions.report", String.valueOf(removedCount)));
	}

}
