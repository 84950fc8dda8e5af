/*
 * Keeps only the text found between a start string and an end string, discarding everything
 * outside the pairs. applyToSegment finds every occurrence of both strings, sorts them as
 * Landmark2 objects by position, pairs them into Span2 offsets and copies each span's text plus a
 * newline. The trimmed flag selects how starts and ends are paired, and keepLines decides whether
 * the strings themselves are kept. matchCount is reset on each run and read by getText for the
 * report.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RemoveCharactersOutsideParametersFilter extends
		AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource,
		CommandFilter {

	private int matchCount = 0;

	public final String getName2() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.label");
	}

	public String getTitle() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.tooltip");
	}

	public String getHelp() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.instructions");
	}

	public FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	/**
	 * The entries line up with those of the next four methods: two text strings, then two check
	 * boxes.
	 */
	public FieldKind[] getParameters() {
		return new FieldKind[] { FieldKind.INPUT_FIELD_1,
				FieldKind.INPUT_FIELD_2, FieldKind.CHECK_BOX_1,
				FieldKind.CHECK_BOX_2 };
	}

	public ParameterKind[] getValidators() {
		return new ParameterKind[] { ParameterKind.ANYTHING,
				ParameterKind.ANYTHING, ParameterKind.NOT_RELEVANT,
				ParameterKind.NOT_RELEVANT };
	}

	public SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED,
				SwitchSpec.REQUIRED, SwitchSpec.REQUIRED, };
	}

	public String[] getKeywords() {
		return new String[] {
				Messages
						.get("filter.removecharactersoutsideparametersfilter.input.1"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.input.2"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.checkbox.1"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.checkbox.2") };
	}

	public String[] getExamples() {
		return new String[] {
				Messages
						.get("filter.removecharactersoutsideparametersfilter.input.1.tooltip"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.input.2.tooltip"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.checkbox.1.tooltip"),
				Messages
						.get("filter.removecharactersoutsideparametersfilter.checkbox.2.tooltip") };
	}

	public FilterOption[] getOptions() {
		return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
						: FilterOption.NORMAL_ICON };
	}

	protected StringBuffer applyToSegment(StringBuffer input,
			StringBuffer auxiliarInput) throws DetailedException {
		// Demonstration mode returns fixed text before anything else and leaves matchCount at its
		// previous value.
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		matchCount = 0;
		String inputText = input.toString();
		StringBuffer output = new StringBuffer();
		String start = headerText;
		String end = footerText;
		// An empty string would match everywhere, and past the end indexOf keeps returning the
		// text length, so the search loops below would never stop.
		if (start == null || "".equals(start)) {
			throw new DetailedException(Messages
					.get("filter.removecharactersoutsideparametersfilter.required.parameter.1"));
		}
		if (end == null || "".equals(end)) {
			throw new DetailedException(Messages
					.get("filter.removecharactersoutsideparametersfilter.required.parameter.2"));
		}
		boolean trim = trimmed;
		boolean keepLines = this.keepLines;
		List list = new ArrayList();
		int index = -1;
		// Restarting at index + 1 also finds overlapping hits, e.g. start "aa" in "aaa" is found
		// at 0 and at 1.
		while ((index = inputText.indexOf(start, index + 1)) >= 0) {
			list.add(new Landmark2(this, true, index));
		}
		index = -1;
		while ((index = inputText.indexOf(end, index + 1)) >= 0) {
			list.add(new Landmark2(this, false, index));
		}
		// For "a[b]c[d]e" with start "[" and end "]", the sorted list is start 1, end 3, start 5,
		// end 7.
		Collections.sort(list);
		List spans = new ArrayList();
		// Starts inside an open span and ends with no open span are skipped, so the example gives
		// the spans (1,3) and (5,7).
		if (trim) {
			Landmark2 lastStart = null;
			// only keep whatever is between the parameters, don't generate
			// overlapping spans
			for (Iterator i = list.iterator(); i.hasNext();) {
				Landmark2 landmark = (Landmark2) i.next();
				if (landmark.getFromStart()) {
					if (lastStart == null)
						lastStart = landmark;
				} else {
					if (lastStart != null) {
						spans.add(new Span2(this, lastStart.getPosition(),
								landmark.getPosition()));
						lastStart = null;
					}
				}
			}
		} else {
			// pair each end with the nearest unpaired start before it, the
			// beginning of the text counting as a start
			Landmark2 lastEnd = new Landmark2(this, true, 0);
			// A later start replaces the held one, and after a pair nothing is held, so a second
			// end in a row is ignored. For "x]y[z]" the spans are (0,1) and (3,5).
			for (Iterator i = list.iterator(); i.hasNext();) {
				Landmark2 landmark = (Landmark2) i.next();
				if (landmark.getFromStart()) {
					lastEnd = landmark;
				} else {
					if (lastEnd != null) {
						spans.add(new Span2(this, lastEnd.getPosition(),
								landmark.getPosition()));
						lastEnd = null;
					}
				}
			}
		}
		// With no complete pair, the text comes back unchanged and matchCount stays 0.
		if (spans.isEmpty()) {
			output.append(inputText.toString());
			return output;
		}
		for (Iterator i = spans.iterator(); i.hasNext();) {
			matchCount++;
			Span2 span = (Span2) i.next();
			// Span (1,3) of "a[b]c[d]e" yields "[b]" when the strings are kept, else "b".
			if (keepLines) {
				// keep the parameters along with the text between them
				output.append(inputText.substring(span.start, span.end
						+ end.length()));
			} else {
				// keep only the text between the parameters
				// (the made-up start at the beginning of the text has no length)
				output.append(inputText.substring(span.start
						+ (inputText.startsWith(start, span.start) ? start.length() : 0),
						span.end));
			}
			output.append(getNewLine());
		}
		return output;
	}

	public String getCommandLineHelp() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.command.line.help");
	}

	public String getAuxiliarPath() {
		return new String();
	}

	public String getMainPath() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.main.input");
	}

	public String getOutputPath() {
		return Messages
				.get("filter.removecharactersoutsideparametersfilter.output");
	}

	public String getCommandName() {
		return "ROut";
	}

	public String getText() {
		return Messages.get(
				"filter.removecharactersoutsideparametersfilter.report",
				String.valueOf(matchCount));
	}

}
