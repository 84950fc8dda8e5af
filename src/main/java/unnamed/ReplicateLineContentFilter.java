/*
 * Repeats each line of the main text side by side on the same line. The first field (headerText)
 * gives how many extra copies to write and defaults to one when blank. The second field
 * (footerText) gives the text put between copies and defaults to a space. In demonstration mode,
 * applyToSegment returns a fixed message instead of processing, and getOptions picks the matching
 * icon. The line count and repeat value set during a run are what getText reports.
 */
package unnamed;

public final class ReplicateLineContentFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** {@inheritDoc} */
	@Override
	public final String getName2() { return Messages.get("filter.replicatelinecontent.label"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getTitle() { return Messages.get("filter.replicatelinecontent.tooltip"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getHelp() { return Messages.get("filter.replicatelinecontent.instructions"); }
	
	/** {@inheritDoc} */
	@Override
	public final FilterCategory getSettings() { return FilterCategory.GENERAL_USER; }
	
	/** {@inheritDoc} */
	@Override
	public final FieldKind[] getParameters() { return new FieldKind[] {FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2}; }
	
	/** {@inheritDoc} */
	@Override
	public final ParameterKind[] getValidators() { return new ParameterKind [] {ParameterKind.NUMBER_GENERIC, ParameterKind.ANYTHING}; }
	
	/** {@inheritDoc} */
	@Override
	public final SwitchSpec[] getFields() { return new SwitchSpec[] {SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL}; }
		
	/** {@inheritDoc} */
	@Override
	public final String[] getKeywords() {
		return new String [] {
			Messages.get("filter_replicatelinecontent_field1"), Messages.get("filter_replicatelinecontent_field2")
		};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getExamples() { 
		return new String [] {
				Messages.get("filter.replicatelinecontent.field1.tooltip"), Messages.get("filter.replicatelinecontent.field2.tooltip")
		};
	}
		
	/** {@inheritDoc} */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
			//Muestra el icono de demostracion o el normal, segun version de aplicacion
			Settings.isDemonstration()?FilterOption.DEMONSTRATION_ICON:FilterOption.NORMAL_ICON
		};
	}
	
	/** {@inheritDoc} */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer mainText, StringBuffer auxiliarText) throws DetailedException {
		// Returns before the counters are reset, so in this mode getText still shows the values
		// from the previous run.
		if(Settings.isDemonstration()) return new StringBuffer(Messages.get("filter.demonstration.text"));
		this.replicateCount = 0;
		this.lineCount = 0;
		final StringBuffer completeText = new StringBuffer();
		int repeat = 0;
		// The count is trimmed before parsing. A blank value means one extra copy, a non-number
		// raises DetailedException, and zero or a negative number leaves each line as a single
		// copy.
		String arg1 = this.headerText.trim();
		String indexChars = "";
		if("".equals(arg1)) {
			repeat = 1;
		} else {
			try {
				repeat = Integer.parseInt(arg1);
			} catch(NumberFormatException exc) {
				throw new DetailedException(Messages.get("filter.replicatelinecontent.exception1"));
			}
		}
		indexChars = " ";
		// The separator is not trimmed, so spaces typed in the field are kept; only an empty field
		// falls back to a single space.
		if(!"".equals(this.footerText)) {
			indexChars = this.footerText;
		}
		//Duplicar lineas
		LineReader cursor = new LineReader(mainText);
		// This holds the per-line repeat value, not a total of the copies written.
		this.replicateCount = repeat;
		while(cursor.hasMoreTokens()) {
			String line = cursor.nextToken();
			this.lineCount++;
			// With repeat 2 and separator "-", the line "ab" becomes "ab-ab-ab": two copies, each
			// followed by the separator, then one final copy without it.
			for(int i = 0; i < repeat; i++) {
				completeText.append(line);
				completeText.append(indexChars);
			}
			//Escribir la ultima copia de la linea
			completeText.append(line);
			// A newline is added only when the reader's lastLineEnded flag is set after reading
			// this line.
			if(cursor.lastLineEnded) {
				completeText.append(super.getNewLine());
			}
		}
		return completeText;
	}
	
	/**
	 * Number of lines read in the last run, shown by getText.
	 */
	private int lineCount = 0;
	
	private int replicateCount = 0;
	
	//Utilidades

	/** {@inheritDoc} */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.replicatelinecontent.command.line.help");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getAuxiliarPath() { return new String(); }
	
	/** {@inheritDoc} */
	@Override
	public final String getMainPath() { return Messages.get("filter.replicatelinecontent.example.main.input"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getOutputPath() { return Messages.get("filter.replicatelinecontent.example.output"); }
		
	/** {@inheritDoc} */
	@Override
	public final String getCommandName() { return "RepC"; }
		
	/** {@inheritDoc} */
	@Override
	public final String getText() {
		return Messages.format("filter.replicatelinecontent.report", String.valueOf(this.lineCount), String.valueOf(this.replicateCount));
	}
	
}
