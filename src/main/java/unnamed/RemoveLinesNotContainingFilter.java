package unnamed;

/**
 * Removes the lines that do not contain the text of the first field. The check box makes the search case sensitive.
 */
public final class RemoveLinesNotContainingFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int removedCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.removelinesnotcontaining.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.removelinesnotcontaining.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.removelinesnotcontaining.instructions");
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
			{FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1};
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
			{ParameterKind.ANYTHING, ParameterKind.NOT_RELEVANT};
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
			{Messages.get("filter.removelinesnotcontaining.field.1"), Messages.get("filter.removelinesnotcontaining.checkbox.1")};
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
			{Messages.get("filter.removelinesnotcontaining.field.1.tooltip"), Messages.get("filter.removelinesnotcontaining.checkbox.1.tooltip")};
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

		removedCount = 0;
		if ("".equals(headerText))
		{ throw new DetailedException(Messages.get("filter.removelinesnotcontaining.exception.1")); }
		String wanted = trimmed ? headerText : headerText.toUpperCase();
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			boolean found = (trimmed ? line : line.toUpperCase()).indexOf(wanted) >= 0;
			if (!found)
			{ removedCount++; continue; }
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
		return Messages.get("filter.removelinesnotcontaining.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.removelinesnotcontaining.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.removelinesnotcontaining.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "RemLN";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.removelinesnotcontaining.report", String.valueOf(removedCount));
	}
}
