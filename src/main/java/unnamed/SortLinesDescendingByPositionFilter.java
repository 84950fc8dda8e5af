package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Filter that sorts many lines descending, they start in the indicated position;
 * it can ignore case, considering a=A, b=B etc, BUT preserving lines that not have more than that length.
 */
public final class SortLinesDescendingByPositionFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
 {
   /**
	   * Counts the lines changed... for documentation purposes.
    */
   private int lineCount = 0;

  /**
     * Label (button title and text).
     * @return Label of the filter.
   */
  @Override
  public final String getName2()
    {
   	  return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.label" );
    }
   
 		/**
     * Tooltip of the filter (button tip).
     * @return A tip for the filter.
     */
	  @Override
	  public final String getTitle()
	   {
    	   return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.tooltip" );
     	 }
   
		/**
     * Permanent text of the filter, that is dispayed at its panel.
     * @return Instructions text.
     */
  @Override
  public final String getHelp()
    {
      return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.instructions" );
    }
   
   /**
     * The complexity of the filter.
     * @return The user level.
     */
	  @Override
	  public final FilterCategory getSettings()
  	 {
      return FilterCategory.GENERAL_USER;
    	}
   
   /**
     * Distribution of fields and UI components.
     * @return The list of field types.
     */
	  @Override
	  public final FieldKind[] getParameters()
 	   {
    		// One entry per field; getValidators, getFields, getKeywords and getExamples keep the
    		// same length and order.
    		return new FieldKind[] { FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1 }; // One or more.
    	}
 
   /**
     * A list of content rules for the fields.
     * @return The list of field filters.
     */
	  @Override
	  public final ParameterKind[] getValidators()
	   {
    	  return new ParameterKind[] { ParameterKind.NUMBER_POSITION,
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
	   { return new String[] { Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.field1" ),
                             Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.checkbox1" ) }; // One or more.
    	}
   
   /**
     * Tooltips for field components.
     * @return The list of tooltips for field components.
     */
	  @Override
	  public final String[] getExamples()
	   { return new String[] { Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.field1.tooltip" ),
                             Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.checkbox1.tooltip" ) }; // One or more.
    	}
   
   /**
     * Optional properties.
     * @return The list of optional properties.
   	  */
   @Override
   public final FilterOption[] getOptions()
    { return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
                                  Settings.isDemonstration() ?
                                   FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON // One or more.
                                };
   	}

  /**
     * Sorts many lines descending, they start in the indicated position;
     * it can ignore case, considering a=A, b=B etc, keeping lines that not have more than that length at the end.
     * @param text The input text.
     * @param aux The auxiliary text, or NULL.
     * @return Remaining text, if anything...
     * @throws DetailedException If the position is not a non-negative number.
     */
	  @Override
	  protected final StringBuffer applyToSegment( StringBuffer text, StringBuffer aux ) throws DetailedException
 		  {
        // Demonstration mode returns the fixed message and leaves lineCount from the previous run.
        if ( Settings.isDemonstration() )
         { return new StringBuffer( Messages.get( "filter.demonstration.text" ) );
         }
      
        // We reset the counter...
  			lineCount = 0;
        
        StringBuffer result = new StringBuffer();

        // Converting the text to string tokens using LineReader...
        LineReader st = new LineReader( text );
        
        // The number...
        String sortpos = headerText.trim();
			  
        // The desired position to start.
  			int position;
          
        // headerText is trimmed first, so ' 3 ' is accepted. Non-numbers and negative values both
        // raise the same message with the text as typed.
        try
          { position = Integer.parseInt( sortpos );
          }
         catch ( NumberFormatException nfe )
          {
            throw new DetailedException(
                 Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.exception2", sortpos )
                                       );
          }
  			
        if ( position < 0 )
         {
           throw new DetailedException(
                Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.exception2", sortpos )
                                      );
         }
        
                
        // To use as sortkeys...
        List<String> ss = new ArrayList<String>();
        
        // To store the lines not longer than the requested position, in their order.
        List<String> ss2 = new ArrayList<String>();
        
        // Offset of every token (whole line).
        int gg = 0;
        
		 		// Only lines longer than position get a key and a number, so gg counts sorted
		 		// lines, not all lines.
		 		while ( st.hasMoreTokens() )
					{ // Let's get the token...
            String tk = st.nextToken();
            
            // Tokens (lines) with length lower than desired position goes to another list.
            if ( ( tk.length() ) <= position )
             { // We preserve the lines.
               // These lines skip sorting and keep their input order. With position 0, only empty
               // lines land here.
               ss2.add( tk );
               continue;
             }
            
      			// The key is the rest of the line from position on. With position 3, 'abc' is kept
      			// aside, while 'abcd' gives 'D#n' when trimmed is false and 'd#n' otherwise.
      			if ( !trimmed )
    					{ tk = tk.substring( position ).toUpperCase(); // Sorting ignoring case IE. 'A' = 'a' and from the desired position.
              
              // Appending the '#' and the line number.
              tk += ( "#" + gg );
            }
           else // Case is kept.
    					{ tk = tk.substring( position ); // Sorting from the desired position.
              
              // Appending the '#' and the line number.
            tk += "#" + gg; 
            }
            
            ss.add( tk );
            ++gg;
         }
        
        // Ties in the text before '#' fall back to the whole key, which compares the line numbers
        // as text: 'X#10' sorts before 'X#2'.
        Collections.sort( ss, new Comparator<String>()
         { @Override
           public int compare( String a, String b )
            { // Comparing the text before the '#' first, then the whole key.
              int c = a.substring( 0, a.lastIndexOf( '#' ) ).compareTo( b.substring( 0, b.lastIndexOf( '#' ) ) );
              return c != 0 ? c : a.compareTo( b );
            }
         } );
        
        // An array to store position every token (line).
        int indices[] = new int[ gg ];
        
        // Getting the original line numbers in sorted order...
        for ( int ki = 0; ki < ss.size(); ++ki )
  		    { String ssc = ss.get( ki );
            
            //Look for the number pound#number
            int sslen = ssc.length() - 1;
  			    
            // The appended number holds no '#', so the last '#' is always the marker, even when
            // the line itself contains '#'.
            while ( ssc.charAt( sslen ) != '#' )
             { --sslen;
             }
            ssc = ssc.substring( sslen + 1, ssc.length() );
  			    
            int di = 0;
  			    
  			    try
              { di = Integer.parseInt( ssc );
              }
             catch ( NumberFormatException nfe )
              {
                 // On a parse failure the error is shown, and this entry keeps 0, so it points at
                 // the first sorted line; processing continues.
                 ErrorReporter.showErrorMessage( Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.exception1" ) );
              }
            
            // We append the element to the list.
            indices[ ki ] = di;
          }
        
        String stringsx[]; 
        String sss[];
        
  			LineReader lr = new LineReader( text );
        
        // stringsx will store the whole lines.
        stringsx = new String[ gg ];
			  
        // Offset used to append the lines in the same order as in the array.
  			int g2 = 0;
        
		 		// This pass must skip exactly the lines the first pass set aside. Then g2 ends
		 		// equal to gg, and stringsx[k] is the line that got number k.
		 		while ( lr.hasMoreTokens() )
					{ String olstr;
            
            // Let's get the token...
            olstr = lr.nextToken();
            
            // Tokens (lines) with length lower than desired position goes to another list.
            if ( ( olstr.length() ) <= position )
             { // We preserve the lines.
               continue;
             }
            
            // We append the element to the list.
            stringsx[ g2++ ] = olstr; // Warning it gets the original strings.
         }
        
        // An array of lines.
        sss = new String[ gg ];
  			
        for ( int i = 0; i < gg; ++i )
  		    {
            // indices[i] is the sorted-line number of the i-th smallest key, in ascending order.
            sss[ i ] = stringsx[ indices[ i ] ];
          }
  			
        // Sorted descending strings.
        String sssd[] = new String[ gg ];

        // Inverting the order of the lines in a different array.
        for ( int i = 0; i < gg; ++i )
  		    {
            // Reversing the ascending order gives descending. With gg 3, sssd[0] = sss[2] and
            // sssd[2] = sss[0].
            sssd[ i ] = sss[ gg - 1 - i ]; // We get the last element... and put it in the first position.
          }
  			
        // Appends the sorted lines.
  			for ( int i = 0; i < gg; ++i )
  		    { result.append( sssd[ i ] + getNewLine() );
            // lineCount counts only the sorted lines; the short lines set aside are not counted.
            ++lineCount; // ... for documentation purposes.
          }
        
        // Appends the preserved short lines.
  			for ( int i = 0; i < ss2.size(); ++i )
  		    { result.append( ss2.get( i ) + getNewLine() );
          }
        
        // Output is the sorted lines in descending order followed by the short lines in input
        // order, each ending with getNewLine().
        return result;
  		}

	/**
     * Gets the information to build the help of the command line filters.
     * @return the information to build the help.
		 */
  @Override
  public final String getCommandLineHelp()
    {
      return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.command.line.help" );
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
  	  return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.example.main.input" );
    }

	/**
     * Gets the name of the output file to build the help of the command line filters.
     * @return the name of the output file to build the help.
		 */
  @Override
  public final String getOutputPath()
    {
      return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.example.output" );
    }

	/**
     * Gets the command name of the filter.<br>
     * Make sure this does not have NULL, spaces or illegal characters (non printable) inside.
     * @return the command name of the filter.
		 */
  @Override
  public final String getCommandName()
		{
     return "SrtDP"; // DP for descending and position.
    }

	/**
		 * Gets the report generated while filtering the text.
     * 
     * @return the report generated while filtering the text.
		 */
  @Override
  public final String getText()
	 {
      return Messages.get( "filter.sortlinesdescendentbasedonpositionfilter.report", String.valueOf( lineCount ) );
    }
 } // Class ends here.
