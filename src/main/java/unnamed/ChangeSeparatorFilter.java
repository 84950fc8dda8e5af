package unnamed;

/**
 * Replaces the field separator of each line.
 */
public final class ChangeSeparatorFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.changeseparatorfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.changeseparatorfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.changeseparatorfilter.instructions");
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
		return new String[] {Messages.get("filter.changeseparatorfilter.field.1"), Messages.get("filter.changeseparatorfilter.field.2")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.changeseparatorfilter.field.1.tooltip"), Messages.get("filter.changeseparatorfilter.field.2.tooltip")};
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
		if ("".equals(headerText)) {
			throw new DetailedException(Messages.get("filter.changeseparatorfilter.exception.1"));
		}
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			out.append(TextUtils.replace(line, headerText, footerText));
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
		return Messages.get("filter.changeseparatorfilter.example.main.input");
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
		return Messages.get("filter.changeseparatorfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.changeseparatorfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "ChSep";
	}

}
