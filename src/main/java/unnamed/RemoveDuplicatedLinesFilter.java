/*
 * Removes repeated lines from the text, writing each distinct line once at its first appearance
 * and counting the dropped ones for the report in getText. The keepLines flag compares lines with
 * their surrounding whitespace trimmed, and the trimmed flag lets blank lines through untouched.
 */
package unnamed;

import java.util.Hashtable;

public final class RemoveDuplicatedLinesFilter extends AbstractFilter
		implements FilePaths, TextSupplier, FilterOptionsSource,
		CommandFilter {

	private int removedCount = 0;

	public final String getName2() {
		return Messages.get("filter.removeduplicatedlines.label");
	}

	public String getTitle() {
		return Messages.get("filter.removeduplicatedlines.tooltip");
	}

	public String getHelp() {
		return Messages.get("filter.removeduplicatedlines.instructions");
	}

	public FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	public FieldKind[] getParameters() {
		return new FieldKind[] { FieldKind.CHECK_BOX_1, FieldKind.CHECK_BOX_2,
				};
	}

	public ParameterKind[] getValidators() {
		return new ParameterKind[] { ParameterKind.NOT_RELEVANT,
				ParameterKind.NOT_RELEVANT, };
	}

	public SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED, };
	}

	public String[] getKeywords() {
		return new String[] {
				Messages.get("filter.removeduplicatedlines.checkbox1"),
				Messages.get("filter.removeduplicatedlines.checkbox2") };
	}

	public String[] getExamples() {
		return new String[] {
				Messages.get("filter.removeduplicatedlines.checkbox1.tooltip"),
				Messages.get("filter.removeduplicatedlines.checkbox2.tooltip") };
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
		// The count and the table of seen lines are rebuilt on every call, so duplicates are only
		// found within one segment.
		removedCount = 0;
		StringBuffer output = new StringBuffer();
		LineReader source = new LineReader(input);
		Hashtable hashtable = new Hashtable();
		while (source.hasMoreTokens()) {
			String line = source.nextToken();
			// the comparison key may be trimmed, the written line never is
			String key = keepLines ? line.trim() : line;
			// Blank lines are written before the duplicate check, so with this flag they are never
			// removed, counted or remembered.
			if (trimmed && "".equals(line.trim())) {
				if (source.lastLineEnded) {
					output.append(line + getNewLine());
				} else {
					output.append(line);
				}
				continue;
			}
			// Hashtable.contains searches the stored values, which are the line texts, so the
			// lookup compares the key string itself. With keepLines, "a " and " a" both become
			// "a", and the second one is dropped.
			if (!hashtable.contains(key)) {
				hashtable.put(new Integer(key.hashCode()), key);
				// A newline is added back only when the reader's lastLineEnded is set, so a final
				// unterminated line stays unterminated.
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
		return Messages.get("filter.removeduplicatedlines.command.line.help");
	}

	public String getAuxiliarPath() {
		return new String();
	}

	public String getMainPath() {
		return Messages.get("filter.removeduplicatedlines.example.main.input");
	}

	public String getOutputPath() {
		return Messages.get("filter.removeduplicatedlines.example.output");
	}

	public String getCommandName() {
		return "RemD";
	}

	public String getText() {
		return Messages.get("filter.removeduplicatedlines.report", String.valueOf(removedCount));
	}

}
