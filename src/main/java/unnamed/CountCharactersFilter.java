package unnamed;

/**
 * Counts the characters of the text (line breaks apart), or only the characters given in the first field, and writes the count.
 */
public final class CountCharactersFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int charCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.countcharacters.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.countcharacters.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.countcharacters.instructions");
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
			{Messages.get("filter.countcharacters.field.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.countcharacters.field.1.tooltip")};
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

		charCount = 0;
		for (int i = 0; i < source.length(); i++)
		{
			char c = source.charAt(i);
			if (c == '\r' || c == '\n')
			{ continue; }
			if ("".equals(headerText) || headerText.indexOf(c) >= 0)
			{ charCount++; }
		}
		return new StringBuffer(String.valueOf(charCount));
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.countcharacters.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.countcharacters.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.countcharacters.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "CntC";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.countcharacters.report", String.valueOf(charCount));
	}
}
