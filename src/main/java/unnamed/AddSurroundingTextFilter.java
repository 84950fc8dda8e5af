package unnamed;

/**
 * Surrounds every line with the texts of the fields: the first before it, the second (or the first again) after it.
 */
public final class AddSurroundingTextFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.addsurroundingtext.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.addsurroundingtext.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.addsurroundingtext.instructions");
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
			{ParameterKind.ANYTHING, ParameterKind.ANYTHING};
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
			{Messages.get("filter.addsurroundingtext.field.1"), Messages.get("filter.addsurroundingtext.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.addsurroundingtext.field.1.tooltip"), Messages.get("filter.addsurroundingtext.field.2.tooltip")};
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
		{ throw new DetailedException(Messages.get("filter.addsurroundingtext.exception.1")); }
		String after = "".equals(footerText) ? headerText : footerText;
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = headerText + reader.nextToken() + after;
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
		return Messages.get("filter.addsurroundingtext.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.addsurroundingtext.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.addsurroundingtext.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Surr";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.addsurroundingtext.report", String.valueOf(lineCount));
	}
}
