package unnamed;

/**
 * Adds a line break (an empty line) after every line, or after every given number of lines.
 */
public final class LineBreakFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int breakCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.linebreak.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.linebreak.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.linebreak.instructions");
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
			{FieldKind.INPUT_FIELD_1};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.NUMBER_GENERIC};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.linebreak.field.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.linebreak.field.1.tooltip")};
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

		breakCount = 0;
		int interval = 1;
		if (!"".equals(headerText.trim()))
		{
			try
			{ interval = Integer.parseInt(headerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.linebreak.exception.1", headerText)); }
		}
		if (interval < 1)
		{ throw new DetailedException(Messages.get("filter.linebreak.exception.1", headerText)); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		int counter = 0;
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			if (reader.lastLineEnded)
			{ result.append(line + getNewLine()); }
			else
			{ result.append(line); }
			if (++counter % interval == 0 && reader.hasMoreTokens())
			{ result.append(getNewLine()); breakCount++; }
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.linebreak.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.linebreak.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.linebreak.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "LBrk";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.linebreak.report", String.valueOf(breakCount));
	}
}
