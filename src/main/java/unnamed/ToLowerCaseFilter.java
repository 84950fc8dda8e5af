/*
 * Lowercases either whole lines or a column range of each line. The range comes from two optional
 * parameters held in the inherited headerText (start column) and footerText (end column).
 * applyToSegment first checks both numbers, then walks the segment line by line with LineReader.
 * It splits each line into an untouched prefix, a part to lowercase and an untouched suffix, and
 * joins them again, adding getNewLine only where the input line had a break. changeCount sums how
 * many characters each change altered and is reported by getText.
 */
package unnamed;

/**
 *
 * Changes the text, or the chosen columns of each line, to lower case
 *
 */

public final class ToLowerCaseFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
	/**
	 * Reset at each applyToSegment call. Each addition is TextUtils.hammingDistance between a
	 * piece and its lowercased copy, so a piece that lowercasing leaves unchanged adds 0.
	 */
	private int changeCount = 0;

	@Override
	public final String getName2()
	{
		return Messages.get( "filter.tolowercasefilter.label" );
	}

	@Override
	public final String getTitle()
	{
		return Messages.get( "filter.tolowercasefilter.tooltip" );
	}

	@Override
	public final String getHelp()
	{
		return Messages.get( "filter.tolowercasefilter.instructions" );
	}

	@Override
	public final FilterCategory getSettings()
	{
		return FilterCategory.GENERAL_USER;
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
		return new FieldKind[]
		{ FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2 };
	}

	@Override
	public final ParameterKind[] getValidators()
	{
		return new ParameterKind[]
		{ ParameterKind.NUMBER_POSITION, ParameterKind.NUMBER_POSITION };
	}

	@Override
	public final SwitchSpec[] getFields()
	{
		return new SwitchSpec[]
		{ SwitchSpec.OPTIONAL, SwitchSpec.OPTIONAL };
	}

	@Override
	public final String[] getKeywords()
	{
		return new String[]
		{ Messages.get( "filter.tolowercasefilter.field.1" ), Messages.get( "filter.tolowercasefilter.field.2" ) };
	}

	@Override
	public final String[] getExamples()
	{
		return new String[]
		{ Messages.get( "filter.tolowercasefilter.field.1.tooltip" ), Messages.get( "filter.tolowercasefilter.field.2.tooltip" ) };
	}

	@Override
	protected final StringBuffer applyToSegment( final StringBuffer source, final StringBuffer format ) throws DetailedException
	{
		changeCount = 0;

		String startText = headerText.trim();
		String endText = footerText.trim();

		// -1 marks a column that was left blank. The checks below make every given start at least
		// 0 and every given end at least 1, so the four branches in the loop cover every case.
		int startColumn = -1;
		int endColumn = -1;

		// Start is a zero-based index: a non-number or a negative value stops the run with a
		// localized error that quotes the text.
		if( "".equals( startText ) == false )
		{
			try
			{
				startColumn = Integer.parseInt( startText );
			} // end try
			catch( final NumberFormatException e )
			{
				throw new DetailedException( Messages.get( "filter.tolowercasefilter.exception.1", startText ) );
			} // end catch

			if( startColumn < 0 )
			{
				throw new DetailedException( Messages.get( "filter.tolowercasefilter.exception.1.1", startText ) );
			} // end if
		} // end if

		// End must be a positive integer; 0 is rejected along with negatives.
		if( "".equals( endText ) == false )
		{
			try
			{
				endColumn = Integer.parseInt( endText );
			} // end try
			catch( final NumberFormatException e )
			{
				throw new DetailedException( Messages.get( "filter.tolowercasefilter.exception.2", endText ) );
			} // end catch

			if( endColumn <= 0 )
			{
				throw new DetailedException( Messages.get( "filter.tolowercasefilter.exception.2.1", endText ) );
			} // end if
		} // end if

		// With both columns given, start must be strictly less than end, so the range holds at
		// least one character; start 3 with end 3 is rejected.
		if( ( startColumn != -1 ) && ( endColumn != -1 ) && ( startColumn >= endColumn ) )
		{
			throw new DetailedException( Messages.get( "filter.tolowercasefilter.exception.3" ) );
		} // end if

		Object holder;

		String nextToken = "";
		String expr1 = "";
		String expr2 = "";
		String expr3 = "";

		final StringBuffer output = new StringBuffer();

		final LineReader st = new LineReader( source );

		while( st.hasMoreTokens() )
		{
			nextToken = st.nextToken();

			// With no columns given, the whole line is lowercased.
			if( ( startColumn == -1 ) && ( endColumn == -1 ) )
			{
				// Every branch repeats this split: a line without a break gets no getNewLine, so a
				// missing final break stays missing.
				if( st.lastLineEnded == false )
				{
					holder = nextToken.toLowerCase();
					changeCount += TextUtils.hammingDistance( nextToken, (String) holder );
					output.append( (String) holder );
				} // end if
				else
				{
					holder = nextToken.toLowerCase();
					changeCount += TextUtils.hammingDistance( nextToken, (String) holder );
					output.append( (String) holder + getNewLine() );
				} // end else
			} // end if
			else if( ( startColumn >= 0 ) && ( endColumn == -1 ) )
			{
				// Start only: just the single character at index startColumn changes, and lines
				// too short to have it pass through. Start 2 turns ABCD into ABcD, while AB stays
				// AB.
				if( nextToken.length() <= startColumn )
				{
					if( st.lastLineEnded == false )
					{
						output.append( nextToken );
					} // end if
					else
					{
						output.append( nextToken + getNewLine() );
					} // end else
				} // end if
				else
				{
					expr1 = nextToken.substring( 0, startColumn );
					expr2 = nextToken.substring( startColumn, startColumn + 1 );
					expr3 = nextToken.substring( startColumn + 1 );
					if( st.lastLineEnded == false )
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 );
					} // end if
					else
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 + getNewLine() );
					} // end else
				} // end else
			} // end if
			else if( ( endColumn > 0 ) && ( startColumn == -1 ) )
			{
				// End only: end is read as a one-based column, so just the character at index
				// endColumn - 1 changes. End 2 turns ABCD into AbCD, and a one-character line is
				// copied unchanged.
				if( nextToken.length() <= endColumn - 1 )
				{
					if( st.lastLineEnded == false )
					{
						output.append( nextToken );
					} // end if
					else
					{
						output.append( nextToken + getNewLine() );
					} // end else
				} // end if
				else
				{
					expr1 = nextToken.substring( 0, endColumn - 1 );
					expr2 = nextToken.substring( endColumn - 1, endColumn );
					expr3 = nextToken.substring( endColumn );
					if( st.lastLineEnded == false )
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 );
					} // end if
					else
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 + getNewLine() );
					} // end else
				} // end else
			} // end else if
			else if( ( startColumn >= 0 ) && ( endColumn > 0 ) )
			{
				// Both given: characters from index startColumn up to, but not including,
				// endColumn change, and lines no longer than startColumn pass through untouched.
				if( nextToken.length() <= startColumn )
				{
					if( st.lastLineEnded == false )
					{
						output.append( nextToken );
					} // end if
					else
					{
						output.append( nextToken + getNewLine() );
					} // end else
				} // end if
				else if( ( nextToken.length() > startColumn ) && ( nextToken.length() <= endColumn ) )
				{
					// The line ends inside the range, so everything from startColumn to the end of
					// the line changes: start 1 with end 3 turns ABC into Abc.
					expr1 = nextToken.substring( 0, startColumn );
					expr2 = nextToken.substring( startColumn );
					if( st.lastLineEnded == false )
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder );
					} // end if
					else
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + getNewLine() );
					} // end else
				} // end if
				else
				{
					// The line reaches past the range, so the suffix from endColumn is kept: start
					// 1 with end 3 turns ABCDE into AbcDE.
					expr1 = nextToken.substring( 0, startColumn );
					expr2 = nextToken.substring( startColumn, endColumn );
					expr3 = nextToken.substring( endColumn );
					if( st.lastLineEnded == false )
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 );
					} // end if
					else
					{
						holder = expr2.toLowerCase();
						changeCount += TextUtils.hammingDistance( expr2, (String) holder );
						output.append( expr1 + (String) holder + expr3 + getNewLine() );
					} // end else
				} // end else
			} // end if
		} // end while

		return output;
	}

	@Override
	public final String getMainPath()
	{
		return Messages.get( "filter.tolowercasefilter.example.main.input" );
	}

	@Override
	public final String getAuxiliarPath()
	{
		return new String();
	}

	@Override
	public final String getOutputPath()
	{
		return Messages.get( "filter.tolowercasefilter.example.output" );
	}

	@Override
	public final String getCommandLineHelp()
	{
		return Messages.get( "filter.tolowercasefilter.command.line.help" );
	}

	@Override
	public final String getCommandName()
	{
		return "ToLo";
	}

	@Override
	public final String getText()
	{
		return Messages.get( "filter.tolowercasefilter.report", String.valueOf( changeCount ) );
	}
} // end class ToLowerCaseFilter
