package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shifts every time of the text (e.g. the times of a subtitle file).
 */
public final class TimeShiftFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.timeshiftfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.timeshiftfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.timeshiftfilter.instructions");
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
		return new String[] {Messages.get("filter.timeshiftfilter.field.1")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.timeshiftfilter.field.1.tooltip")};
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	}

	/** A time of day: hours:minutes with optional :seconds and ,milliseconds or .milliseconds. */
	static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?(?:([,.])(\\d{3}))?");

	/** Returns the milliseconds of a time matched by TIME. */
	static long toMillis(Matcher m) {
		long millis = (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
				+ (m.group(3) == null ? 0 : Long.parseLong(m.group(3)))) * 1000;
		return m.group(5) == null ? millis : millis + Long.parseLong(m.group(5));
	}

	/** Writes milliseconds as hh:mm:ss, with ,mmm (or the given mark) when asked. */
	static String format(long millis, String mark) {
		final long seconds = millis / 1000;
		final String text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
		return mark == null ? text : text + mark + String.format("%03d", millis % 1000);
	}

	/**
	 * Applies the filter to the text.
	 * @param text the main text
	 * @param aux the auxiliar text
	 * @return the filtered text
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer aux) throws DetailedException {
		String shiftText = headerText.trim();
		final boolean negative = shiftText.startsWith("-");
		if (negative || shiftText.startsWith("+")) {
			shiftText = shiftText.substring(1);
		}
		long shift;
		final Matcher sm = TIME.matcher(shiftText);
		if (sm.matches()) {
			shift = toMillis(sm);
		} else {
			try {
				shift = Math.round(Double.parseDouble(shiftText) * 1000);
			} catch (NumberFormatException e) {
				throw new DetailedException(Messages.get("filter.timeshiftfilter.exception.1", headerText));
			}
		}
		if (negative) {
			shift = -shift;
		}
		final long day = 24L * 3600 * 1000;
		final Matcher m = TIME.matcher(text);
		final StringBuffer out = new StringBuffer();
		while (m.find()) {
			final long shifted = ((toMillis(m) + shift) % day + day) % day;
			m.appendReplacement(out, Matcher.quoteReplacement(format(shifted, m.group(4))));
		}
		m.appendTail(out);
		return out;
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.timeshiftfilter.example.main.input");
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
		return Messages.get("filter.timeshiftfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.timeshiftfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "TShft";
	}

}
