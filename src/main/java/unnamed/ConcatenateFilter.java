package unnamed;

/**
 * Concatenates the first field's text before the text and the second field's text after it.
 */
public final class ConcatenateFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int addedCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.concatenate.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.concatenate.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.concatenate.instructions");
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
			{SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL};
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
			{Messages.get("filter.concatenate.field.1"), Messages.get("filter.concatenate.field.2")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.concatenate.field.1.tooltip"), Messages.get("filter.concatenate.field.2.tooltip")};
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

		addedCount = 0;
		if ("".equals(headerText) && "".equals(footerText))
		{ throw new DetailedException(Messages.get("filter.concatenate.exception.1")); }
		addedCount = headerText.length() + footerText.length();
		return new StringBuffer(headerText).append(source).append(footerText);
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.concatenate.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.concatenate.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.concatenate.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Conc";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.concatenate.report", String.valueOf(addedCount));
	}
}
