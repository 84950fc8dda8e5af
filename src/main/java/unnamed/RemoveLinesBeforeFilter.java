package unnamed;

/**
 * Removes the lines of the main text that come before the first line containing the first line of the auxiliar text.
 */
public final class RemoveLinesBeforeFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int removedCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.removelinesbefore.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.removelinesbefore.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.removelinesbefore.instructions");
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

		removedCount = 0;
		String marker = new LineReader(auxiliar == null ? new StringBuffer() : auxiliar).nextToken();
		if ("".equals(marker))
		{ throw new DetailedException(Messages.get("filter.removelinesbefore.exception.1")); }
		StringBuffer result = new StringBuffer();
		LineReader reader = new LineReader(source);
		boolean found = false;
		while (reader.hasMoreTokens())
		{
			String line = reader.nextToken();
			boolean removed = !found;
			if (!found && line.indexOf(marker) >= 0)
			{ found = true; removed = false; }
			if (removed)
			{ removedCount++; continue; }
			if (reader.lastLineEnded)
			{ result.append(line + getNewLine()); }
			else
			{ result.append(line); }
		}
		if (!found)
		{ removedCount = 0; return source; }
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.removelinesbefore.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return Messages.get("filter.removelinesbefore.example.auxiliar.input");
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.removelinesbefore.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.removelinesbefore.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "RemLB";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.removelinesbefore.report", String.valueOf(removedCount));
	}
}
