/*
 * Rewrites every line break in the segment as a single LF. LineReader hands over one line at a
 * time, and lastLineEnded tells whether that line had a break, so a final line without one is
 * copied unchanged. lineCount counts the breaks written and is reported through getText after a
 * run.
 */
package unnamed;

/**
 *
 * Changes line breaks to Unix style (LF)
 *
 */

public final class ToUnixFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	/**
	 * Reset at the start of each applyToSegment call, so getText reports only the most recent
	 * segment.
	 */
	private int lineCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get( "filter.tounixfilter.label" );
	}

	@Override
	public final String getTitle()
	{
		return Messages.get( "filter.tounixfilter.tooltip" );
	}

	@Override
	public final String getHelp()
	{
		return Messages.get( "filter.tounixfilter.instructions" );
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	@Override
	public final FilterOption[] getOptions()
	{
		return new FilterOption[]
		{ FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR };
	}

	@Override
	public final FieldKind[] getParameters()
	{
		return new FieldKind[0];
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[0];
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[0];
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[0];
	}

	@Override
	public final String[] getExamples()
	{
		return new String[0];
	}

	@Override
	protected final StringBuffer applyToSegment( final StringBuffer source, final StringBuffer format )
	{
		lineCount = 0;

		final StringBuffer output = new StringBuffer();

		String nextToken = "";

		final LineReader st = new LineReader( source );

		while( st.hasMoreTokens() )
		{
			nextToken = st.nextToken();

			// A line with no break is copied as it is, so a text that lacks a break at its end
			// still lacks one afterwards.
			if( st.lastLineEnded == false )
			{
				output.append( nextToken );
			} // end if
			else
			{
				output.append( nextToken + "\n" );
				// Counts only the breaks this filter wrote, so text of three lines with no final
				// break reports 2.
				lineCount++;
			}// end else
		} // end while

		return output;
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get( "filter.tounixfilter.example.main.input" );
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get( "filter.tounixfilter.filter.tounixfilter" );
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get( "filter.tounixfilter.command.line.help" );
	}

	@Override
	public final String getCommandName()
	{
		return "ToUx";
	}

	@Override
	public final String getText()
	{
		return Messages.get( "filter.tounixfilter.report", String.valueOf( lineCount ) );
	}
} // end class ToUnixFilter
