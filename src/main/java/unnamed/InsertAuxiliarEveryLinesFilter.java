/*
 * Filter that copies the main text in blocks of a fixed number of lines and appends the auxiliary
 * text after each complete block. The block size comes from the single optional header field and
 * defaults to one. applyToSegment counts the insertions in combCount, and getText then reports
 * that count. The remaining methods supply localized labels, help, example paths, options and the
 * command name used on the command line.
 */
package unnamed;

public final class InsertAuxiliarEveryLinesFilter
	extends AbstractFilter
	implements FilePaths, TextSupplier, FilterOptionsSource,
			CommandFilter {
	
	@Override
	public final String getName2(){
		return Messages
				.get("filter.multipleinsertauxiliarintomain.label"); //$NON-NLS-1$
	}
	
	@Override
	public final String getTitle(){
		return Messages
				.get("filter.multipleinsertauxiliarintomain.tooltip"); //$NON-NLS-1$
	}
	
	@Override
	public final String getHelp(){
		return Messages
				.get("filter.multipleinsertauxiliarintomain.instructions"); //$NON-NLS-1$
	}
	
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}
	
	@Override
	public final FieldKind[] getParameters(){
		return new FieldKind[]{ FieldKind.INPUT_FIELD_1 };
	}
	
	@Override
	public final ParameterKind[] getValidators(){
		return new ParameterKind[]{ ParameterKind.ANYTHING };
	}
	
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[]{ SwitchSpec.OPTIONAL };
	}
	
	@Override
	public final String[] getKeywords() {
		return new String[]{ Messages
				.get("filter.multipleinsertauxiliarintomain.field.1") }; //$NON-NLS-1$
	}
	
	@Override
	public final String[] getExamples() {
		return new String[]{ Messages
				.get("filter.multipleinsertauxiliarintomain.field.1" //$NON-NLS-1$
						+ ".tooltip") }; //$NON-NLS-1$
	}
	
	/**
	 * Reads main lines in groups of numberOfLines. A short final group is copied without the
	 * auxiliary text and ends the loop; this includes an empty group when the line count is an
	 * exact multiple. For example, five lines with a step of two give L1 L2 aux L3 L4 aux L5.
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer p1, StringBuffer p2)
			throws DetailedException {
		StringBuffer auxiliar = p2;
		StringBuffer mainInput = p1;
		// In demonstration mode the input is ignored and a fixed localized message is returned,
		// leaving combCount unchanged from the previous run.
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages
					.get("filter.demonstration.text")); //$NON-NLS-1$
		}
		// reset the combination count
		combCount = 0;
		StringBuffer output = new StringBuffer();
		// extract fields
		String numLines = this.headerText.trim();
		int numberOfLines = 1;
		if (!"".equals(numLines)) { //$NON-NLS-1$
			try {
				numberOfLines = Integer.parseInt(numLines);
			}
			catch (NumberFormatException nfe) {
				throw new DetailedException(
						Messages
								.get(
										"filter.maintainlinesatregularstepfilter.exception1", //$NON-NLS-1$
										numLines));
			}
			if (numberOfLines <= 0) {
				throw new DetailedException(
						Messages
								.get(
										"filter.maintainlinesatregularstepfilter.exception2", //$NON-NLS-1$
										numLines));
			}
		}
		LineReader lt = new LineReader(mainInput);
		String rest = null;
		int count = 0;
		int interval;
		do {
			interval = 0;
			String segment = ""; //$NON-NLS-1$
			// now print a block of certain lines
			for (int i = 0; i < numberOfLines; i++) {
				// print a line a time
				if (lt.hasMoreTokens()) {
					String nextLine = lt.nextToken();
					// Each line taken from the reader is followed by the filter's own newline
					// inside the segment.
					segment = segment + nextLine + this.getNewLine();
					interval++;
				}
			}
			// Only a full block gets the auxiliary text, and the same equality decides whether the
			// do-while goes on.
			if (interval == numberOfLines) {
				// append the auxiliar
				// the auxiliar ends its line too
				output.append(segment + auxiliar.toString());
				// A newline is added only when a nonempty auxiliary text lacks a trailing '\n', so
				// the next block starts on a fresh line; an empty auxiliary adds nothing.
				if (auxiliar.length() > 0 && !auxiliar.toString().endsWith("\n")) {
					output.append(this.getNewLine());
				}
				combCount++;
			}
			else {
				// end of the block, the rest will not
				// be affixed with auxiliar
				output.append(segment);
			}
		}
		while (interval == numberOfLines);
		return (output);
	}
	
	/**
	 * Number of auxiliary insertions made by the last non-demonstration applyToSegment call, shown
	 * by getText.
	 */
	private int combCount = 0;
	
	@Override
	public final String getText(){
		return Messages.get(
				"filter.multipleinsertauxiliarintomain.report", String.valueOf( //$NON-NLS-1$
						combCount));
	}
	
	@Override
	public final String getCommandLineHelp() {
		return Messages
				.get("filter.multipleinsertauxiliarintomain.command.line.help"); //$NON-NLS-1$
	}
	
	@Override
	public final String getAuxiliarPath() {
		return Messages
				.get(
						"filter.multipleinsertauxiliarintomain.example.auxiliar.input") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getMainPath() {
		return Messages
				.get(
						"filter.multipleinsertauxiliarintomain.example.main.input") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getOutputPath() {
		return Messages
				.get(
						"filter.multipleinsertauxiliarintomain.example.output") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getCommandName() {
		return "Comb"; //$NON-NLS-1$
	}
	
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[]{
				FilterOption.WORK_ON_DUAL_PANE,
				FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
				: FilterOption.NORMAL_ICON
		};
	}
}
