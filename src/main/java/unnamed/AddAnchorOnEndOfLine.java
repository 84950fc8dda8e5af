/*
 * Appends the headerText string to the end of every Nth line of the segment, where N is parsed
 * from footerText, and counts the lines it reads. The describing methods return fixed settings and
 * localized strings. applyToSegment does the work line by line through a LineReader, and getText
 * then reports the lineCount from the latest call.
 */
package unnamed;

public final class AddAnchorOnEndOfLine extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	/**
	 * Lines read by the last applyToSegment call, whether marked or not; reset at the start of
	 * each call and read by getText.
	 */
	private int lineCount = 0;
	
	public AddAnchorOnEndOfLine()
	{}
	
	@Override
	public final String getName2()
	{
		return Messages.get("filter.addanchoronendofline.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.addanchoronendofline.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.addanchoronendofline.instructions");
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind []
			{FieldKind.INPUT_FIELD_1,FieldKind.INPUT_FIELD_2};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.ANYTHING,ParameterKind.NUMBER_GENERIC};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.REQUIRED,SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.addanchoronendofline.field1"),
			 Messages.get("filter.addanchoronendofline.field2")
			};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[] 
			{Messages.get("filter.addanchoronendofline.field1.tooltip"),
			 Messages.get("filter.addanchoronendofline.field2.tooltip")
			};	
	}

	@Override
	public final FilterOption[] getOptions() 
	{
		return new FilterOption[]
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source,StringBuffer target)
		throws DetailedException
	{
		lineCount = 0;
		int lineInterval = -1;		
		// A missing or non-numeric interval leaves -1, and the check below turns that, zero or any
		// negative value into 1, which marks every line.
		try 
 		 { lineInterval = Integer.parseInt(footerText); }
		catch (NumberFormatException nfe) 
		  { // lineInterval will remain -1
		  } 
		if (lineInterval <= 0) { lineInterval = 1; }

		// The appended text is required; an empty value aborts the filter before any output is
		// built.
		if ("".equals(headerText))
		{ throw new DetailedException(Messages.get("filter.addanchoronbeginofline.exception")); } 

		StringBuffer result = new StringBuffer();
		LineReader tokenizer = new LineReader(source);
		int counter = lineInterval - 1;
		while (tokenizer.hasMoreTokens())
		{
			String line = tokenizer.nextToken();			
			lineCount ++;
			if (++counter == lineInterval)
			{
				// A line separator is written only if the source line had one, so an unterminated
				// last line stays unterminated.
				if (tokenizer.lastLineEnded)
				{ result.append(line + headerText + getNewLine()); }
				else
				{ result.append(line + headerText); }
				counter = 0;
			}
			else
			{
				if (tokenizer.lastLineEnded)
				{ result.append(line + getNewLine()); }
				else
				{ result.append(line); }
			}
		} 
		return result;			
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.addanchoronendofline.command.line.help");
	}
	
	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}
	
	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.addanchoronendofline.example.main.input");
	}
	
	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.addanchoronendofline.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "ParE";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.addanchoronendofline.report",String.valueOf(lineCount));
	}
}
