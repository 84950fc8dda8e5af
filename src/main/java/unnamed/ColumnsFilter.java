package unnamed;

/**
 * Keeps the chosen columns of each line.
 */
public final class ColumnsFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.columnsfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.columnsfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.columnsfilter.instructions");
	}

	/**
	 * Get the user level of this filter.
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	/**
	 * Get the fields this filter relies on.
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2};
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] {ParameterKind.ANYTHING, ParameterKind.ANYTHING};
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {SwitchSpec.REQUIRED, SwitchSpec.OPTIONAL};
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] {Messages.get("filter.columnsfilter.field.1"), Messages.get("filter.columnsfilter.field.2")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.columnsfilter.field.1.tooltip"), Messages.get("filter.columnsfilter.field.2.tooltip")};
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
			Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	/**
	 * Applies the filter to the text.
	 * @param text the main text
	 * @param aux the auxiliar text
	 * @return the filtered text
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer aux) throws DetailedException {
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		final String separator = "".equals(footerText) ? "\t" : footerText;
		final String[] numbers = headerText.split(",");
		final int[] columns = new int[numbers.length];
		for (int i = 0; i < numbers.length; i++) {
			columns[i] = AddCounterFilter.parseNumber(numbers[i], "filter.columnsfilter.exception.1");
			if (columns[i] < 1) {
				throw new DetailedException(Messages.get("filter.columnsfilter.exception.1", numbers[i]));
			}
		}
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			final String[] fields = line.split(java.util.regex.Pattern.quote(separator), -1);
			for (int i = 0; i < columns.length; i++) {
				if (i > 0) {
					out.append(separator);
				}
				if (columns[i] <= fields.length) {
					out.append(fields[columns[i] - 1]);
				}
			}
			if (reader.lastLineEnded) {
				out.append(getNewLine());
			}
		}
		return out;
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.columnsfilter.example.main.input");
	}

	/**
	 * Get the example auxiliar input.
	 */
	@Override
	public final String getAuxiliarPath() {
		return new String();
	}

	/**
	 * Get the example output.
	 */
	@Override
	public final String getOutputPath() {
		return Messages.get("filter.columnsfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.columnsfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Cols";
	}

}
