package unnamed;

/**
 * Writes the line number and a separator (a space if none is given) at the beginning of every line.
 */
public final class NumberLinesFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.numberlines.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.numberlines.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.numberlines.instructions");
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
			{ParameterKind.NUMBER_GENERIC, ParameterKind.ANYTHING};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
			{SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.numberlines.field.1"), Messages.get("filter.numberlines.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.numberlines.field.1.tooltip"), Messages.get("filter.numberlines.field.2.tooltip")};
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
		int number = 1;
		try
		{ number = Integer.parseInt(headerText.trim()); }
		catch (NumberFormatException nfe)
		{ if (!"".equals(headerText.trim())) { throw new DetailedException(Messages.get("filter.numberlines.exception.1", headerText)); } }
		String gap = "".equals(footerText) ? " " : footerText;
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = (number + lineCount++) + gap + reader.nextToken();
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
		return Messages.get("filter.numberlines.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.numberlines.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.numberlines.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Num";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.numberlines.report", String.valueOf(lineCount));
	}
}
