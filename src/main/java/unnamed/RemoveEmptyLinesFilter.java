/*
 * Drops every line that is empty or holds only whitespace and copies the rest unchanged, counting
 * the dropped lines for the report in getText. It takes no parameters, so all five descriptor
 * methods return empty arrays.
 */
package unnamed;

public final class RemoveEmptyLinesFilter extends AbstractFilter implements
		FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	private int removedCount = 0;

	public final String getName2() {
		return Messages.get("filter.removeemptylines.label");
	}

	public String getTitle() {
		return Messages.get("filter.removeemptylines.tooltip");
	}

	public String getHelp() {
		return Messages.get("filter.removeemptylines.instructions");
	}

	public FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	public FieldKind[] getParameters() {
		return new FieldKind[] {};
	}

	public ParameterKind[] getValidators() {
		return new ParameterKind[] {};
	}

	public SwitchSpec[] getFields() {
		return new SwitchSpec[] {};
	}

	public String[] getKeywords() {
		return new String[] {};
	}

	public String[] getExamples() {
		return new String[] {};
	}

	public FilterOption[] getOptions() {
		return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
						: FilterOption.NORMAL_ICON };
	}

	protected StringBuffer applyToSegment(StringBuffer input,
			StringBuffer auxiliarInput) {
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		// Reset on each call so the report covers only the latest run; demonstration mode returns
		// before this and leaves the old count.
		removedCount = 0;
		StringBuffer output = new StringBuffer();
		LineReader source = new LineReader(input);
		while (source.hasMoreTokens()) {
			String line = source.nextToken();
			// trim() strips spaces and tabs, so a line of " \t " counts as empty and is removed.
			if (!"".equals(line.trim())) {
				// The newline is re-appended only if the reader marks the line as ended, which
				// keeps a last line without a terminator as it was.
				if (source.lastLineEnded) {
					output.append(line + getNewLine());
				} else {
					output.append(line);
				}
			} else {
				removedCount++;
			}
		}
		return output;
	}

	public String getCommandLineHelp() {
		return Messages.get("filter.removeemptylines.command.line.help");
	}

	public String getAuxiliarPath() {
		return new String();
	}

	public String getMainPath() {
		return Messages.get("filter.removeemptylines.example.main.input");
	}

	public String getOutputPath() {
		return Messages.get("filter.removeemptylines.example.output");
	}

	public String getCommandName() {
		return "RemE";
	}

	public String getText() {
		return Messages.get("filter.removeemptylines.report",
				String.valueOf(removedCount));
	}

}
