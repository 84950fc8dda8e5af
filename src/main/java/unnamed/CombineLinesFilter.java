package unnamed;

/**
 * Combines every group of lines, of the size given in the first field, into one line, putting the optional separator between them.
 */
public final class CombineLinesFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.combinelines.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.combinelines.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.combinelines.instructions");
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
			{SwitchSpec.REQUIRED, SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.combinelines.field.1"), Messages.get("filter.combinelines.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.combinelines.field.1.tooltip"), Messages.get("filter.combinelines.field.2.tooltip")};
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
		int size = 0;
		if (!"".equals(headerText.trim()))
		{
			try
			{ size = Integer.parseInt(headerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.combinelines.exception.1", headerText)); }
		}
		if (size < 1)
		{ throw new DetailedException(Messages.get("filter.combinelines.exception.1", headerText)); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			lineCount++;
			if (lineCount % size != 0 && reader.hasMoreTokens())
			{ result.append(line + footerText); }
			else
			{
				if (reader.lastLineEnded)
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
		return Messages.get("filter.combinelines.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.combinelines.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.combinelines.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "CmbL";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.combinelines.report", String.valueOf(lineCount));
	}
}
