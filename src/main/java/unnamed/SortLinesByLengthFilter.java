package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sorts the lines by their length, shortest first; lines of the same length keep their order.
 */
public final class SortLinesByLengthFilter extends AbstractFilter
implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get("filter.sortlinesbylength.label");
	}

	@Override
	public final String getTitle()
	{
		return Messages.get("filter.sortlinesbylength.tooltip");
	}

	@Override
	public final String getHelp()
	{
		return Messages.get("filter.sortlinesbylength.instructions");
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
			{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer source, StringBuffer auxiliar)
		throws DetailedException
	{
		if (Settings.isDemonstration())
		{ return new StringBuffer(Messages.get("filter.demonstration.text")); }

		lineCount = 0;
		List<String> lines = new ArrayList<String>();
		LineReader reader = new LineReader(source);
		while (reader.hasMoreTokens())
		{
			// each line is followed by "#" and its number, as HashPrefixLengthComparator expects
			lines.add(reader.nextToken() + "#" + lineCount++);
		}
		Collections.sort(lines, new HashPrefixLengthComparator(this));
		StringBuffer result = new StringBuffer();
		for (String line : lines)
		{ result.append(line.substring(0, line.lastIndexOf('#')) + getNewLine()); }
		return result;
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get("filter.sortlinesbylength.command.line.help");
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get("filter.sortlinesbylength.example.main.input");
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get("filter.sortlinesbylength.example.output");
	}

	@Override
	public final String getCommandName()
	{
		return "SrtL";
	}

	@Override
	public final String getText()
	{
		return Messages.get("filter.sortlinesbylength.report", String.valueOf(lineCount));
	}
}
