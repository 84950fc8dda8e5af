package unnamed;

/**
 * Splits the lines at every occurrence of the text of the first field, which is removed.
 */
public final class SplitByParameterFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int splitCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.splitbyparameter.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.splitbyparameter.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.splitbyparameter.instructions");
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
			{SwitchSpec.REQUIRED};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.splitbyparameter.field.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.splitbyparameter.field.1.tooltip")};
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

		splitCount = 0;
		if ("".equals(headerText))
		{ throw new DetailedException(Messages.get("filter.splitbyparameter.exception.1")); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			int index;
			while ((index = line.indexOf(headerText)) >= 0)
			{
				result.append(line.substring(0, index) + getNewLine());
				line = line.substring(index + headerText.length());
				splitCount++;
			}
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
		return Messages.get("filter.splitbyparameter.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.splitbyparameter.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.splitbyparameter.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "SplP";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.splitbyparameter.report", String.valueOf(splitCount));
	}
}
