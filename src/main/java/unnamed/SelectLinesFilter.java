package unnamed;

/**
 * Keeps the lines from the line given in the first field to the line given in the second one (or to the end).
 */
public final class SelectLinesFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.selectlines.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.selectlines.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.selectlines.instructions");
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
			{FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.NUMBER_POSITION, ParameterKind.NUMBER_POSITION};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.REQUIRED, SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.selectlines.field.1"), Messages.get("filter.selectlines.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.selectlines.field.1.tooltip"), Messages.get("filter.selectlines.field.2.tooltip")};
	}

	@Override
	public final FilterOption[] getOptions()
	{
		return new FilterOption[]
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source, StringBuffer auxiliar)
		throws DetailedException
	{
		if (Settings.isDemonstration())
		{ return new StringBuffer(Messages.get("filter.demonstration.text")); }

		lineCount = 0;
		int first = 0;
		if (!"".equals(headerText.trim()))
		{
			try
			{ first = Integer.parseInt(headerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.selectlines.exception.1", headerText)); }
		}
		if (first < 1)
		{ throw new DetailedException(Messages.get("filter.selectlines.exception.1", headerText)); }
		int last = Integer.MAX_VALUE;
		if (!"".equals(footerText.trim()))
		{
			try
			{ last = Integer.parseInt(footerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.selectlines.exception.2", footerText)); }
		}
		if (last < first)
		{ throw new DetailedException(Messages.get("filter.selectlines.exception.2", footerText)); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		int lineNumber = 0;
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			if (++lineNumber < first || lineNumber > last)
			{ continue; }
			lineCount++;
			if (reader.lastLineEnded)
			{ result.append(line + getNewLine()); }
			else
			{ result.append(line); }
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.selectlines.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.selectlines.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.selectlines.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "SelL";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.selectlines.report", String.valueOf(lineCount));
	}
}
