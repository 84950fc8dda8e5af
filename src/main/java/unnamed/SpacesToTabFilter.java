/*
 * Replaces each run of N consecutive spaces with a tab, line by line. N comes from headerText and
 * defaults to 4 when that is blank. Spaces left over from a run, fewer than N, are written back
 * unchanged. The number of spaces turned into tabs is kept in a field so that getText can report
 * it after a run.
 */
package unnamed;

public final class SpacesToTabFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/**
	 * Reset at the start of each applyToSegment call, so getText reports only the most recent run.
	 */
	private int spacesConverted = 0;

	@Override
	public final String getName2() {
		return Messages.get("filter.fromspacestotabfilter.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.fromspacestotabfilter.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.fromspacestotabfilter.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[]{ FieldKind.INPUT_FIELD_1 };
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[]{ ParameterKind.NUMBER_GENERIC };
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[]{ SwitchSpec.OPTIONAL };
	}

	@Override
	public final String[] getKeywords() {
		return new String[]{
			Messages.get("filter.fromspacestotabfilter.field1")
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[]{
			Messages.get("filter.fromspacestotabfilter.field1.tooltip")
		};
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[]{ FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR };
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer data, StringBuffer originalData)
	  throws DetailedException {
		spacesConverted = 0;
		StringBuffer result = new StringBuffer();
		int group = 0;
		// A blank value means 4. A non-numeric value, zero or a negative value throws
		// DetailedException.
		String headerText = this.headerText.trim();
		if("".equals(headerText)) {
			group = 4;
		}
		else{
			try{
				group = Integer.parseInt(headerText);
			}
			catch(NumberFormatException nfe){
				throw new DetailedException(Messages.get("filter.fromspacestotabfilter.exception1", String.valueOf(headerText)));
			}
			if(group <= 0) {
				throw new DetailedException(Messages.get("filter.fromspacestotabfilter.exception1", String.valueOf(headerText)));
			}
		}
		int spaceCount = 0;
		LineReader lt = new LineReader(data);
		while(lt.hasMoreTokens()) {
			String line = lt.nextToken();
			// Counting restarts on every line, so runs never span a line break.
			spaceCount = 0;
			for(int i=0; i<line.length(); i++) {
				char c = line.charAt(i);
				// Runs are cut every N spaces counted from the start of the run, not at tab stops.
				// With N = 4, "a" followed by 6 spaces and then "b" becomes "a", a tab, 2 spaces,
				// "b", and 4 spaces are counted as converted.
				if(c == ' ') {
					spaceCount++;
					if(spaceCount == group) {
						spaceCount = 0;
						result.append("\t");
						spacesConverted += group;
					}
				}
				else if(spaceCount > 0) {
					for(int j=0; j<spaceCount; j++) {
						result.append(" ");
					}
					spaceCount = 0;
					result.append(c);
				}
				else {
					result.append(c);
				}
			}
			// now add remaining spaces, should be less than 'group'
			if(spaceCount > 0) {
				for(int i=0; i<spaceCount; i++) {
					result.append(" ");
				}
			}
			// A line break is appended only when the reader's lastLineEnded flag is set, so the
			// line-ending state of the final line follows that flag.
			if(lt.lastLineEnded) {
				result.append(this.getNewLine());
			}
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp() { return Messages.get("filter.fromspacestotabfilter.command.line.help"); }
	@Override
	public final String getAuxiliarPath() { return new String(); }
	@Override
	public final String getMainPath() { return Messages.get("filter.fromspacestotabfilter.example.main.input"); }
	@Override
	public final String getOutputPath() { return Messages.get("filter.fromspacestotabfilter.example.output"); }
	@Override
	public final String getCommandName() { return "ToTa"; }
	@Override
	public final String getText() { return Messages.get("filter.fromspacestotabfilter.report", String.valueOf(spacesConverted)); }

}
