package unnamed;

/**
 * Compares the main text with the auxiliar text line by line and writes the lines that differ.
 */
public final class CompareTextsFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int differenceCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.comparetexts.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.comparetexts.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.comparetexts.instructions");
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
			{FilterOption.WORK_ON_DUAL_PANE, FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source, StringBuffer auxiliar)
		throws DetailedException
	{
		if (Settings.isDemonstration())
		{ return new StringBuffer(Messages.get("filter.demonstration.text")); }

		differenceCount = 0;
		LineReader main = new LineReader(source);
		LineReader other = new LineReader(auxiliar == null ? new StringBuffer() : auxiliar);
		StringBuffer result = new StringBuffer();
		int lineNumber = 0;
		while (main.hasMoreTokens() || other.hasMoreTokens())
		{
			lineNumber++;
			String left = main.hasMoreTokens() ? main.nextToken() : null;
			String right = other.hasMoreTokens() ? other.nextToken() : null;
			if (left != null && left.equals(right))
			{ continue; }
			differenceCount++;
			if (left != null)
			{ result.append("< " + lineNumber + ": " + left + getNewLine()); }
			if (right != null)
			{ result.append("> " + lineNumber + ": " + right + getNewLine()); }
		}
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.comparetexts.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return Messages.get("filter.comparetexts.example.auxiliar.input");
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.comparetexts.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.comparetexts.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "Cmp";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.comparetexts.report", String.valueOf(differenceCount));
	}
}
