/*
 * Inserts the headerText string directly in front of an occurrence of the footerText anchor on
 * each line of the segment, at most once per line, and counts the lines changed. A positive number
 * in suffixText selects the Nth occurrence, and a blank value selects the first. The trimmed flag
 * switches between exact matching (true) and TextUtils case-insensitive matching (false). The
 * other methods return fixed settings and localized strings, and getText reports the count from
 * the latest run.
 */
package unnamed;

public final class AddParameterBeforeParameter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	/**
	 * Number of lines changed by the last applyToSegment call; cleared at its start and read by
	 * getText.
	 */
	private int replacementCount = 0;
	
	public AddParameterBeforeParameter()
	{}
	
	@Override
	public final String getName2()
	{
		return Messages.get("filter.addparameterbeforeparameter.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.addparameterbeforeparameter.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.addparameterbeforeparameter.instructions");
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind[]
			{FieldKind.INPUT_FIELD_1,
			 FieldKind.INPUT_FIELD_2,
			 FieldKind.CHECK_BOX_1,
			 FieldKind.INPUT_FIELD_3
			};
	}
	
	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.ANYTHING,
			 ParameterKind.ANYTHING,
			 ParameterKind.NOT_RELEVANT,
			 ParameterKind.NUMBER_GENERIC};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.REQUIRED,
			 SwitchSpec.REQUIRED,
			 SwitchSpec.REQUIRED,
			 SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.addparameterbeforeparameter.field1"),
			 Messages.get("filter.addparameterbeforeparameter.field2"),
			 Messages.get("filter.addparameterbeforeparameter.checkbox1"),
			 Messages.get("filter.addparameterbeforeparameter.field3")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[] 
			{Messages.get("filter.addparameterbeforeparameter.field1.tooltip"),
			 Messages.get("filter.addparameterbeforeparameter.field2.tooltip"),
			 Messages.get("filter.addparameterbeforeparameter.checkbox1.tooltip"),
			 Messages.get("filter.addparameterbeforeparameter.field3.tooltip")};	
	}

	@Override
	public final FilterOption[] getOptions() 
	{
		return new	FilterOption[]
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	} 

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source,StringBuffer target)
		throws DetailedException
	{
		replacementCount = 0;
		String anchor = null;
		// Both null and empty anchors fall through to the exception in the else branch.
		if (footerText != null && !"".equals(anchor = footerText))
		{
			int eNumber = -1;
			String exaggeration = suffixText.trim();
			// Only a non-blank value is parsed; it must be a positive int, so "0", "-2" or "two"
			// all throw.
			if (!"".equals(exaggeration))
			{			
				try { eNumber = Integer.parseInt(exaggeration); } 
				catch (NumberFormatException nfe) 
				{  
					throw new DetailedException(Messages.get("filter.addparameterbeforeparameter.exception2",exaggeration));
				}
				if (eNumber <= 0) 
				{ throw new DetailedException(Messages.get("filter.addparameterbeforeparameter.exception2",exaggeration)); }
			}

			StringBuffer result = new StringBuffer();
			LineReader tokenizer = new LineReader(source);
			while(tokenizer.hasMoreTokens())
			{
				String line = tokenizer.nextToken();  
				int start;
				int counter = -1;
				if (eNumber != -1)
				{
					// find the eNumber-th occurrence of the anchor
					start = 0;
					// Each pass finds the next match starting one character after the previous
					// one, so overlapping matches count. For example, with eNumber 2, line "g(a)
					// h(b)" and anchor "(", the first match is at 1, the search resumes from 2,
					// and the second match is at 6. With too few matches, counter becomes -1.
					for(int i = 0; i < eNumber; ++ i)
					{ 
						if (trimmed)
						{ counter = line.indexOf(anchor,start); }
						else
						{ counter = TextUtils.indexOfIgnoreCase(line, anchor, start); }
						if (counter == -1) {break;}
						start = counter + 1;
						if (start > line.length())
						{ 
							counter = -1;
							break; 
						} 
					}
				}
				else
				{
					if (trimmed)
					{ counter = line.indexOf(anchor); }
					else
					{ counter = TextUtils.indexOfIgnoreCase(line, anchor, 0); }
				}

				if (counter >= 0)
				{
					// Inserting at the match start puts the text before the anchor, and the anchor
					// itself is kept. Line "f(a)" with anchor "a" and text "ctx, " gives counter 2
					// and "f(ctx, a)".
					line = line.substring(0,counter) + headerText + line.substring(counter);
					++ replacementCount;
				} 
				// A line separator that is missing on the final source line stays missing.
				if (tokenizer.lastLineEnded)
				{ result.append(line + getNewLine()); }
				else
				{ result.append(line); }			
			}			
			return result;
		} 
		else 
		{ throw new DetailedException(Messages.get("filter.addparameterbeforeparameter.exception")); }
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.addparameterbeforeparameter.command.line.help");
	}
	
	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}
	
	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.addparameterbeforeparameter.example.main.input");
	}
	
	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.addparameterbeforeparameter.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "RPBP";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.addparameterbeforeparameter.report",String.valueOf(replacementCount));
	}
}
