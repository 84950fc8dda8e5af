package unnamed;

public final class InsertAuxiliarEveryLinesFilter
	extends AbstractFilter
	implements FilterInputs, TextSupplier, ExampleProvider,
			Command {
	
	@Override
	public final String getName2(){
		return MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.label"); //$NON-NLS-1$
	}
	
	@Override
	public final String getTitle(){
		return MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.tooltip"); //$NON-NLS-1$
	}
	
	@Override
	public final String getHelp(){
		return MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.instructions"); //$NON-NLS-1$
	}
	
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}
	
	@Override
	public final InputSpec[] getParameters(){
		return new InputSpec[]{ InputSpec.INPUT_FIELD_1 };
	}
	
	@Override
	public final OptionSpec[] getValidators(){
		return new OptionSpec[]{ OptionSpec.ANYTHING };
	}
	
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[]{ SwitchSpec.OPTIONAL };
	}
	
	@Override
	public final String[] getKeywords() {
		return new String[]{ MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.field.1") }; //$NON-NLS-1$
	}
	
	@Override
	public final String[] getExamples() {
		return new String[]{ MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.field.1" //$NON-NLS-1$
						+ ".tooltip") }; //$NON-NLS-1$
	}
	
	@Override
	protected final StringBuffer applyToSegment(StringBuffer p1, StringBuffer p2)
			throws DetailedException {
		StringBuffer auxiliar = p2;
		StringBuffer mainInput = p1;
		if (Settings.isDemonstration()) {
			return new StringBuffer(MessageBundle2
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
						MessageBundle2
								.get(
										"filter.maintainlinesatregularstepfilter.exception1", //$NON-NLS-1$
										numLines));
			}
			if (numberOfLines <= 0) {
				throw new DetailedException(
						MessageBundle2
								.get(
										"filter.maintainlinesatregularstepfilter.exception2", //$NON-NLS-1$
										numLines));
			}
		}
		LineTokenizer lt = new LineTokenizer(mainInput);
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
					segment = segment + nextLine + this.getNewLine();
					interval++;
				}
			}
			if (interval == numberOfLines) {
				// append the auxiliar
				output.append(segment + auxiliar.toString());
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
	
	private int combCount = 0;
	
	@Override
	public final String getText(){
		return MessageBundle2.get(
				"filter.multipleinsertauxiliarintomain.report", String.valueOf( //$NON-NLS-1$
						combCount));
	}
	
	@Override
	public final String getCommandLineHelp() {
		return MessageBundle2
				.get("filter.multipleinsertauxiliarintomain.command.line.help"); //$NON-NLS-1$
	}
	
	@Override
	public final String getAuxiliarPath() {
		return MessageBundle2
				.get(
						"filter.multipleinsertauxiliarintomain.example.auxiliar.input") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getMainPath() {
		return MessageBundle2
				.get(
						"filter.multipleinsertauxiliarintomain.example.main.input") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getOutputPath() {
		return MessageBundle2
				.get(
						"filter.multipleinsertauxiliarintomain.example.output") //$NON-NLS-1$
				;
	}
	
	@Override
	public final String getCommandName() {
		return "Comb"; //$NON-NLS-1$
	}
	
	@Override
	public final FilterFlag[] getOptions() {
		return new FilterFlag[]{
				FilterFlag.WORK_ON_DUAL_PANE,
				FilterFlag.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterFlag.DEMONSTRATION_ICON
				: FilterFlag.NORMAL_ICON
		};
	}
}
