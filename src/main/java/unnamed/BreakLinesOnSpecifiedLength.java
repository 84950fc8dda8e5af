/*
 * Rewraps each line of the segment so that no output line runs past a character limit. It either
 * breaks exactly at the limit or, when trimmed is false, at the first space character after it.
 * The limit comes from headerText and is 80 when blank. breakCount counts the inserted breaks, and
 * getText reports it after a run. In demonstration mode applyToSegment returns only a fixed
 * message.
 */
package unnamed;

public final class BreakLinesOnSpecifiedLength extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	/**
	 * Breaks inserted by the last run; reset only after the limit validates, so a rejected limit
	 * leaves the previous count in place.
	 */
	private int breakCount = 0;
	
	public BreakLinesOnSpecifiedLength()
	{}

	@Override
	public final String getName2()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.tooltip");
	}

	@Override
	public final String getHelp()
	{ 
		return Messages.get("filter.breaklinesonspecifiedlength.instructions");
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
			{FieldKind.INPUT_FIELD_1
		    ,FieldKind.CHECK_BOX_1};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.NUMBER_GENERIC
		    ,ParameterKind.NOT_RELEVANT};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.OPTIONAL
		    ,SwitchSpec.REQUIRED};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.breaklinesonspecifiedlength.field1")
			,Messages.get("filter.breaklinesonspecifiedlength.checkbox1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[] 
			{Messages.get("filter.breaklinesonspecifiedlength.field1.tooltip")
			,Messages.get("filter.breaklinesonspecifiedlength.checkbox1.tooltip")};
	}

	@Override
	public final boolean keepsOutsideSelection()
	{
		return true;
	}

	@Override
	public final FilterOption[] getOptions() 
	{
		return new	FilterOption[]
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR
		    ,Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source,StringBuffer target)
		throws DetailedException
	{ 
		// Demonstration mode replaces the whole output with a fixed localized text and skips
		// validation.
		if (Settings.isDemonstration()) 
		{ return new StringBuffer(Messages.get("filter.demonstration.text")); }

		String eSize =  headerText.trim();
		int eNumber;

		if ("".equals(eSize))
		{ eNumber = 80; }
		else
		{ 
			// A non-blank limit must be a positive int; anything else throws with the given text
			// in the message.
			try { eNumber = Integer.parseInt(eSize); }
			catch (NumberFormatException nfe) 
			{ throw new DetailedException(Messages.get("filter.breaklinesonspecifiedlength.exception",eSize)); }
			
			if (eNumber <= 0) 
			{ throw new DetailedException(Messages.get("filter.breaklinesonspecifiedlength.exception",eSize)); }
		}

		breakCount = 0;
		StringBuffer result = new StringBuffer();
		LineReader tokenizer = new LineReader(source);
		while (tokenizer.hasMoreTokens())
		{
			String line = tokenizer.nextToken();  
			
			// Characters written on the current output line; starts again at 0 for every source
			// line.
			int counter = 0;
			for (int i = 0; i < line.length(); ++ i)
			{
				char c = line.charAt(i); 
				
				if (++counter <= eNumber)
				{
					result.append(c);
				}
				else
				{ 
					// past the limit: break at once, or wait for the next space
					if (trimmed)
					{ 
						// Hard break: with limit 3, "abcdefg" becomes "abc", "def", "g". The
						// overflowing character opens the new line, which is why counter is set to
						// 1.
						result.append(getNewLine());
						++ breakCount;
						result.append(c);
						counter = 1;
					}
                    else
					{
						// Soft break: characters past the limit are kept until a space character,
						// which is replaced by the separator. With limit 3, "ab cdef gh" gives "ab
						// cdef" then "gh". Character.isSpaceChar does not match tabs, so a tab
						// never triggers a break.
						if (Character.isSpaceChar(c))
						{
							counter = 0;
							result.append(getNewLine());
							++ breakCount;
						}
						else
						{
							result.append(c);
						}
					}
				}
			}  
			// Every source line gets a separator here, even an unterminated final one.
			result.append(getNewLine());
		} 
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.command.line.help");
	}
	
	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}
	
	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.example.main.input");
	}
	
	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Break";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.breaklinesonspecifiedlength.report",String.valueOf(breakCount));
	}
}
