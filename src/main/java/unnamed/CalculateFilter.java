package unnamed;

/**
 * Calculates the time of each task of a timesheet and the total.
 */
public final class CalculateFilter extends TimesheetParser implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.calculatefilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.calculatefilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.calculatefilter.instructions");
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
		return new FieldKind[0];
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[0];
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[0];
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[0];
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[0];
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.WORK_ONLY_ON_TEXT,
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
		final StringBuffer error = parseEntries(tokenize(text));
		if (error.length() != 0) {
			return error;
		}
		final long total = totalDuration();
		final StringBuffer out = new StringBuffer();
		for (Object o : entries) {
			final TimeEntry entry = (TimeEntry) o;
			out.append(dayName(entry.startMillis) + " " + formatDateTime(entry.startMillis) + " - " + formatDateTime(entry.stopMillis)
					+ "  " + formatDuration(entry.stopMillis - entry.startMillis));
			if (!"".equals(entry.startComment)) {
				out.append("  " + entry.startComment);
			}
			out.append(getNewLine());
		}
		out.append(Messages.get("filter.calculatefilter.total", formatDuration(total)) + getNewLine());
		return out;
	}

	/** Writes a duration as hours:minutes:seconds. */
	static String formatDuration(long millis) {
		final TimeSpan span = AppUtils.splitDuration(millis);
		return String.format("%d:%02d:%02d", span.totalHours, span.minutes, span.seconds);
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.calculatefilter.example.main.input");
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
		return Messages.get("filter.calculatefilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.calculatefilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "TTot";
	}

}
