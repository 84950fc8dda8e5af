package unnamed;

/**
 * Swaps the case of the letters: upper case becomes lower case and lower case becomes upper case.
 */
public final class SwapCaseFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int changeCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.swapcase.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.swapcase.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.swapcase.instructions");
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind[] {};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[] {};
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[] {};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[] {};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[] {};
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
		changeCount = 0;
		StringBuffer result = new StringBuffer(source.length());
		for (int i = 0; i < source.length(); i++)
		{
			char c = source.charAt(i);
			if (Character.isUpperCase(c))
			{ c = Character.toLowerCase(c); }
			else if (Character.isLowerCase(c))
			{ c = Character.toUpperCase(c); }
			if (c != source.charAt(i))
			{ changeCount++; }
			result.append(c);
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.swapcase.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.swapcase.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.swapcase.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "SwCa";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.swapcase.report", String.valueOf(changeCount));
	}
}
