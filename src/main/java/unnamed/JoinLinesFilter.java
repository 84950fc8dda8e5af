package unnamed;

/**
 * Joins all the lines of the text into one line, putting the optional separator between them.
 */
public final class JoinLinesFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.joinlines.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.joinlines.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.joinlines.instructions");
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
			{ParameterKind.ANYTHING};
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
			{Messages.get("filter.joinlines.field.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.joinlines.field.1.tooltip")};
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
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		boolean ended = false;
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			if (lineCount++ > 0)
			{ result.append(headerText); }
			result.append(line);
			ended = reader.lastLineEnded;
		}
		if (ended)
		{ result.append(getNewLine()); }
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.joinlines.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.joinlines.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.joinlines.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Join";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.joinlines.report", String.valueOf(lineCount));
	}
}
