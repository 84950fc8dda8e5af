package unnamed;

/**
 * Writes a counter before every line.
 */
public final class AddCounterFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.addcounterfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.addcounterfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.addcounterfilter.instructions");
	}

	/**
	 * Get the user level of this filter.
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	/**
	 * Get the fields this filter relies on.
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2, FieldKind.INPUT_FIELD_3};
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] {ParameterKind.NUMBER_GENERIC, ParameterKind.NUMBER_GENERIC, ParameterKind.ANYTHING};
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL};
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] {Messages.get("filter.addcounterfilter.field.1"), Messages.get("filter.addcounterfilter.field.2"), Messages.get("filter.addcounterfilter.field.3")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.addcounterfilter.field.1.tooltip"), Messages.get("filter.addcounterfilter.field.2.tooltip"), Messages.get("filter.addcounterfilter.field.3.tooltip")};
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	}

	/**
	 * Applies the filter to the text.
	 * @param text the main text
	 * @param aux the auxiliar text
	 * @return the filtered text
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer aux) throws DetailedException {
		long counter = "".equals(headerText.trim()) ? 1 : parseNumber(headerText, "filter.addcounterfilter.exception.1");
		final long step = "".equals(footerText.trim()) ? 1 : parseNumber(footerText, "filter.addcounterfilter.exception.2");
		final String separator = "".equals(suffixText) ? " " : suffixText;
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			out.append(counter + separator + line);
			counter += step;
			if (reader.lastLineEnded) {
				out.append(getNewLine());
			}
		}
		return out;
	}

	/**
	 * Reads a whole number typed in a field.
	 * @param text the field text
	 * @param errorKey the message when it is not a number
	 * @return the number
	 */
	static int parseNumber(String text, String errorKey) throws DetailedException {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			throw new DetailedException(Messages.get(errorKey, text));
		}
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.addcounterfilter.example.main.input");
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
		return Messages.get("filter.addcounterfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.addcounterfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Cntr";
	}

}
