package unnamed;

/**
 * Put the 'start a new task' command on the end of the document preparing it for a new timetrack session.
 * 
 * @see TimesheetParser
 */
public final class StartTaskTimesheetFilter extends TimesheetParser implements FilePaths, FilterOptionsSource, CommandFilter
 {
  /**
   * Label of the filter (button text) .
   * @return Label of the filter.
 */
 @Override
 public final String getName2()
   {
 	  return Messages.get( "filter.starttasktimesheetfilter.label" );
   }
   
		/**
     * Tooltip of the filter (button tip).
     * @return A tip for the filter.
     */
  @Override
  public final String getTitle()
   {
 	   return Messages.get( "filter.starttasktimesheetfilter.tooltip" );
   }
   
		/**
     * Permanent text of the filter, that is dispayed at its panel.
     * @return Instructions text.
     */
 	@Override
 	public final String getHelp()
   {
  	  return Messages.get( "filter.starttasktimesheetfilter.instructions" );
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
	   	// One optional field. Its text goes after the last comma of the appended record, and
	   	// getValidators, getFields, getKeywords and getExamples keep the same length.
	   	return new FieldKind[] { FieldKind.INPUT_FIELD_1 }; // One or more.
   	 }
 
   /**
     * A list of content rules for the fields.
     * @return The list of field filters.
     */
 	 @Override
 	 public final ParameterKind[] getValidators()
 	  {
      return new ParameterKind[] { ParameterKind.ANYTHING }; // One or more.
    }
   
   /**
     * A list of requirements for the fields, possibly the filter will use the field values.
     * @return The list of requirements.
     */
   @Override
   public final SwitchSpec[] getFields()
    {
      return new SwitchSpec[] { SwitchSpec.OPTIONAL }; // One or more.
    }
   
   /**
     * A list of field labels, to give the fields a description.
     * @return The list of field labels.
 	  */
 	 @Override
 	 public final String[] getKeywords()
  	 { return new String[] { Messages.get( "filter.starttasktimesheetfilter.field_1" ) }; // One or more.
   	 }
   
   /**
     * Tooltips for field components.
     * 
     * @return The list of tooltips for field components.
     */
 	 @Override
 	 public final String[] getExamples()
 	  { return new String[] { Messages.get( "filter.starttasktimesheetfilter.field.1.tooltip" ) }; // One or more.
    }
   
   /**
     * Properties of the filter.
     * 
     * @return The list of <i>optional</i> properties.
 	  */
   @Override
   public final FilterOption[] getOptions()
    { return new FilterOption[] { FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
                                  FilterOption.WORK_ONLY_ON_TEXT,
                                  Settings.isDemonstration() ?
                                   FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON // One or more.
                                };
   	 }

  /**
     * Put the 'start a new task' command on the end of the document preparing it for a new timetrack session
     * @param text Input text to be filtered.
     * @param aux Auxiliary text to be filtered, when the input is more than one text.
     * @return Remaining text.
     */
 	@Override
 	protected final StringBuffer applyToSegment( StringBuffer text, StringBuffer aux )
   {
    // In demonstration mode the document is replaced by the fixed message rather than extended.
    if ( Settings.isDemonstration() )
     { return new StringBuffer( Messages.get( "filter.demonstration.text" ) );
     }
    
    // Works on a copy, so the buffer passed in is left as it was.
    StringBuffer sb = new StringBuffer( text );
    
    // We append a new line if its length is not 0
    if ( sb.length() != 0 )
     { sb.append( getNewLine() );
     }
    
    // Task started...
    sb.append( "Start," + currentDayName() + " " + currentTimestamp() + "," + headerText );
    
    // The result is the old text, getNewLine(), then 'Start,<day> <timestamp>,<field text>', with
    // no separator after it. An empty document gets the record alone. headerText is added as is,
    // so a comma inside it makes one more comma-separated part.
    return sb;
  } // End method filter here.

  /**
   * Gets the information to build the help of the command line filters.
   * 
   * @return informacion to build the help.
   */
 @Override
 public final String getCommandLineHelp()
   {
    return Messages.get( "filter.starttasktimesheetfilter.command.line.help" );
   }

  /**
   * Gets the auxiliary data to build the help of the command line filters.<br>
   * Not valid for this filter.
   * 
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
 	  return Messages.get( "filter.starttasktimesheetfilter.example.main.input" );
   }

  /**
   * Gets the name of the output file to build the help of the command line filters.
   * 
   * @return the name of the output file to build the help.
   */
 @Override
 public final String getOutputPath()
   {
    return Messages.get( "filter.starttasktimesheetfilter.example.output" );
   }

  /**
     * Gets the command name of the filter.<br>
     * Make sure this does not have null, spaces or illegal characters (non printable) inside.
     * 
     * @return the command name of the filter.
   */
 @Override
 public final String getCommandName()
		{
     return "Start";
    }
 } // Class ends here.
