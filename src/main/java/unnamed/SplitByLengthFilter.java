package unnamed;

/**
 * Splits the lines into pieces of the length given in the first field.
 */
public final class SplitByLengthFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int splitCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.splitbylength.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.splitbylength.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.splitbylength.instructions");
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
			{ParameterKind.NUMBER_POSITION};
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
			{Messages.get("filter.splitbylength.field.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.splitbylength.field.1.tooltip")};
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
		int length = 0;
		if (!"".equals(headerText.trim()))
		{
			try
			{ length = Integer.parseInt(headerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.splitbylength.exception.1", headerText)); }
		}
		if (length < 1)
		{ throw new DetailedException(Messages.get("filter.splitbylength.exception.1", headerText)); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			while (line.length() > length)
			{
				result.append(line.substring(0, length) + getNewLine());
				line = line.substring(length);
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
		return Messages.get("filter.splitbylength.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.splitbylength.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.splitbylength.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "SplL";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.splitbylength.report", String.valueOf(splitCount));
	}
}
