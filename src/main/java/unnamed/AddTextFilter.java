package unnamed;

/**
 * Adds the text of the first field at the beginning of the lines, every line or every given number of lines.
 */
public final class AddTextFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.addtext.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.addtext.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.addtext.instructions");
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
			{ParameterKind.ANYTHING, ParameterKind.NUMBER_GENERIC};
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
			{Messages.get("filter.addtext.field.1"), Messages.get("filter.addtext.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.addtext.field.1.tooltip"), Messages.get("filter.addtext.field.2.tooltip")};
	}

	@Override
	public final FilterOption[] getOptions()
	{
		return new FilterOption[]
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source, StringBuffer auxiliar)
		throws DetailedException
	{
		lineCount = 0;
		if ("".equals(headerText))
		{ throw new DetailedException(Messages.get("filter.addtext.exception.1")); }
		int interval = 1;
		if (!"".equals(footerText.trim()))
		{
			try
			{ interval = Integer.parseInt(footerText.trim()); }
			catch (NumberFormatException nfe)
			{ throw new DetailedException(Messages.get("filter.addtext.exception.2", footerText)); }
		}
		if (interval < 1)
		{ throw new DetailedException(Messages.get("filter.addtext.exception.2", footerText)); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		int counter = 0;
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			if (counter++ % interval == 0)
			{ line = headerText + line; lineCount++; }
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
		return Messages.get("filter.addtext.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.addtext.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.addtext.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "ParB";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.addtext.report", String.valueOf(lineCount));
	}
}
