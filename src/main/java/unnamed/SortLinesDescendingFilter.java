package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sorts the lines descending, optionally ignoring case, i.e. it considers a=A, b=B etc.
 */
public final class SortLinesDescendingFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
 {
   /**
	   * Counts the lines changed... for documentation purposes.
    */
   private int lineCount = 0;

  /**
     * Label of the filter, used as button text.
     * @return Label of the filter.
   */
   @Override
   public final String getName2()
    {
   	  return Messages.get( "filter.sortlinesdescendentfilter.label" );
    }
   
		/**
     * Tooltip of the filter (button tip).
     * @return A tooltip for the filter.
     */
    @Override
    public final String getTitle()
     {
   	   return Messages.get( "filter.sortlinesdescendentfilter.tooltip" );
     }
   
		/**
     * Permanent text of the filter, that is dispayed at its panel.
     * @return Instructions text.
     */
    @Override
    public final String getHelp()
     {
    	  return Messages.get( "filter.sortlinesdescendentfilter.instructions" );
      }
   
   /**
     * The complexity of the filter.
     * @return The user level.
     */
    @Override
    public final FilterCategory getSettings()
     { return FilterCategory.GENERAL_USER;
     }
   
   /**
     * Distribution of fields and UI components.
     * @return The list of field types.
     */
	 @Override
	 public final FieldKind[] getParameters()
  	 {
	   	// One entry per field; getValidators, getFields, getKeywords and getExamples keep the same
	   	// length and order.
	   	return new FieldKind[] { FieldKind.CHECK_BOX_1, FieldKind.CHECK_BOX_2 }; // One or more.
   	 }
   
   /**
     * A list of content rules for the fields.
     * @return The list of field filters.
     */
	 @Override
	 public final ParameterKind[] getValidators()
 	  {
      return new ParameterKind[] { ParameterKind.NOT_RELEVANT,
				  												   ParameterKind.NOT_RELEVANT }; // One or more.
    }
   
   /**
     * A list of requirements for the fields, possibly the filter will use the field values.
     * @return The list of requirements.
     */
   @Override
   public final SwitchSpec[] getFields()
    {
      return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED }; // One or more.
    }
   
   /**
     * A list of field labels, to give the fields a description.
     * @return The list of field labels.
   	  */
	 @Override
	 public final String[] getKeywords()
  	 { return new String[] { Messages.get( "filter.sortlinesdescendentfilter.checkbox1" ),
                             Messages.get( "filter.sortlinesdescendentfilter.checkbox2" ) }; // One or more.
   	 }
   
   /**
     * Tooltips for field components.
     * @return The list of tooltips for field components.
     */
	 @Override
	 public final String[] getExamples()
 	  { return new String[] { Messages.get( "filter.sortlinesdescendentfilter.checkbox1.tooltip" ),
                              Messages.get( "filter.sortlinesdescendentfilter.checkbox2.tooltip" ) }; // One or more.
    }
   
   /**
     * Properties of the filter.
     * @return The list of <i>optional</i> properties.
   	  */
   @Override
   public final FilterOption[] getOptions()
    { return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
                                  Settings.isDemonstration() ?
                                   FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON // One or more.
                                };
   	 }
   
   /**
     * Sorts the lines descending.
     * @param text Texto a filtrar.
     * @param aux Texto auxiliar para filtrar.
     * @return Remaining text.
     */
	 @Override
	 protected final StringBuffer applyToSegment( StringBuffer text, StringBuffer aux ) // This method does not throw Exceptions!
 		{
      // Demonstration mode returns the fixed message and leaves lineCount from the previous run.
      if ( Settings.isDemonstration() )
       { return new StringBuffer( Messages.get( "filter.demonstration.text" ) );
       }
      
      // Reseting the counter...
			lineCount = 0;
     
      StringBuffer result = new StringBuffer();
      
      List<String> ss = new ArrayList<String>();
      
      LineReader st = new LineReader( text );
      
			int gg = 0;
      
	 		while ( st.hasMoreTokens() )
  			{ String tk = st.nextToken();
          
    			// With trimmed false the key is uppercased so case is ignored; the output still
    			// uses the original line.
    			if ( !trimmed )
    				{ tk = tk.toUpperCase(); // Case insensitive... IE: 'A'='a'.
            }
          
          // Trimming the key keeps leading spaces from affecting the order, while the output line
          // keeps them.
          if ( keepLines )
  					{ tk = tk.trim();
            }
          
          //Adds the marker (the lowest character) and the line number...
          tk += "\0" + gg;
          
          // '\0' is below every other character, so a key that is a prefix of another sorts first:
          // 'AB\01' before 'ABC\00'. After reversal, 'ABC' comes out first.
          ss.add( tk );
          ++gg;
        }
      
      // Natural String order compares the whole key, so equal lines are ordered by their number
      // digits as text: 'X\010' before 'X\02'.
      Collections.sort( ss );
      
      int indices[] = new int[ gg ];
      
      //Getting the original line numbers in sorted order...
      for ( int ki = 0; ki < ss.size(); ++ki )
        { String ssc = ss.get( ki );
          
          // Look for the number after the marker
          int sslen = ssc.length() - 1;
          
          // The digits contain no '\0', so the last '\0' is the appended marker, even when the
          // line itself holds one.
          while ( ssc.charAt( sslen ) != '\0' )
            { --sslen;
            }
          ssc = ssc.substring( sslen + 1, ssc.length() );
          
          int di = 0;
          
          try
           { di = Integer.parseInt( ssc );
           }
          catch ( NumberFormatException nfe )
           {
             // On a parse failure the error is shown, and this entry keeps 0, so it points at the
             // first line; processing continues.
             ErrorReporter.showErrorMessage( Messages.get( "filter.sortlinesdescendentfilter.exception1" ) );
           }
          
          indices[ ki ] = di;
        }
			
      // Reading the same text again must give the same gg lines in the same order, because indices
      // are positions in this pass.
      LineReader lr = new LineReader( text );
      
			String stringsx[] = new String[ gg ];
      
			int g2 = 0;
			
      while ( lr.hasMoreTokens() )
				{ stringsx[ g2++ ] = lr.nextToken(); // It gets the original strings.
        }
      
      String sss[] = new String[ gg ];
      
      for ( int i = 0; i < gg; ++i )
  		  {
          sss[ i ] = stringsx[ indices[ i ] ];
        }
			
      // Lines in descending order...
      String sssd[] = new String[ gg ];
      
      // Reversing the array sss in sssd.
      for ( int i = 0; i < gg; ++i )
  		  {
          // With gg 3, sssd[0] = sss[2] and sssd[2] = sss[0], turning the ascending order into
          // descending.
          sssd[ i ] = sss[ gg - 1 - i ]; // Let's get the element at last... and put this at first position.
        }
      
      // Appends the lines in descending order.
			for ( int i = 0; i < ss.size(); ++i )
        { lineCount++; // ... for documentation purposes.
          // Every line is output once with getNewLine() after it, so lineCount ends equal to gg.
          result.append( sssd[ i ] + getNewLine() );
        }
      
      return result;
    }

	/**
    * Gets the information to build the help of the command line filters.
    * @return the information to build the help.
		*/
  @Override
  public final String getCommandLineHelp()
    {
      return Messages.get( "filter.sortlinesdescendentfilter.command.line.help" );
    }

	/**
    * Gets the auxiliary data to build the help of the command line filters.<br>
		* Not valid for this filter.
    * @return the auxiliary data to build the help, No data.
		*/
	@Override
	public final String getAuxiliarPath()
    {
      return new String();
    }

	/**
    * Gets the name of the input file to build the help of the command line filters.<br>
		* Valid for this filter.
    * @return the name of the input file to build the help.
		*/
  @Override
  public final String getMainPath()
    {
  	  return Messages.get( "filter.sortlinesdescendentfilter.example.main.input" );
    }

	/**
    * Gets the name of the output file to build the help of the command line filters.
    * @return the name of the output file to build the help.
		*/
  @Override
  public final String getOutputPath()
    {
      return Messages.get( "filter.sortlinesdescendentfilter.example.output" );
    }

	/**
    * Gets the command name of the filter.<br>
    * Make sure this does not have null, spaces or illegal characters (non printable) inside.
    * @return the command name of the filter.
		*/
  @Override
  public final String getCommandName()
		{
     return "SrtD"; // D for descending.
    }

	/**
		* Gets the report generated while filtering the text.
    * @return the report generated while filtering the text.
		*/
  @Override
  public final String getText()
	 {
      return Messages.get( "filter.sortlinesdescendentfilter.report", String.valueOf( lineCount ) );
    }
 } // Class ends here.
