package unnamed;

/**
 * Writes a text before every line.
 */
public final class AddPrefixFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.addprefixfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.addprefixfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.addprefixfilter.instructions");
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
		return new FieldKind[] {FieldKind.INPUT_FIELD_1};
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] {ParameterKind.ANYTHING};
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {SwitchSpec.REQUIRED};
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] {Messages.get("filter.addprefixfilter.field.1")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.addprefixfilter.field.1.tooltip")};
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
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			out.append(headerText + line);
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
		return Messages.get("filter.addprefixfilter.example.main.input");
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
		return Messages.get("filter.addprefixfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.addprefixfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Pref";
	}

}
