package unnamed;

/**
 * InsertAuxiliarIntoMainFilter.java - Inserts text from the auxiliar file into the 
 * main file at the line given by the first parameter and the position given by the
 * second one.
 */

public final class InsertAuxiliarIntoMainFilter
    extends AbstractFilter
    implements FilePaths,
               TextSupplier,
               FilterOptionsSource,
               CommandFilter
{
    /**
     * Provides the name of this filter.
     * </p>
     *
     *@return The label of this filter.
     */
    @Override
    public final String getName2()
    {
        return Messages.get("filter.insertauxiliarintomain.label");
    }
    
    /**
     * Provides this filter's tooltip.
     *
     *@return A short description of what does this filter do.
     */
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.insertauxiliarintomain.tooltip");
    }
    
    /**
     * Provides the instructions of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.insertauxiliarintomain.instructions");
    }

    /**
     * Provides details on what kind of users does this filter apply.
     *@return <code>GENERAL_USER</code>.
     */
    @Override
    public final FilterCategory getSettings()
    {
        return FilterCategory.GENERAL_USER;
    }
    
    /**
     * Provides details on what parameter fields does this filter use.
     *@return The parameter fields used by this filter.
     */
    @Override
    public final FieldKind[] getParameters()
    {
        return new FieldKind[]
        {
            FieldKind.INPUT_FIELD_1,
            FieldKind.INPUT_FIELD_2,
            FieldKind.CHECK_BOX_1
        };
    }
    
    /**
     * Provides details on the way FieldKind in <code>getParameters()</code> has to be validated
     * for this filter.
     *
     *@return Same number of elements in {@link #getParameters getParameters()} method result, and
     *        matching them on each position in the array.
     */
    @Override
    public final ParameterKind[] getValidators()
    {
        return new ParameterKind[]
        {
            ParameterKind.NUMBER_GENERIC,
            ParameterKind.NUMBER_POSITION,
            ParameterKind.NOT_RELEVANT
        };
    }
    
    /**
     * Says if parameters in <code>getParameters()</code> has to be filled at least with an
     * optional content or can be left empty by the user.
     *
     *@return SwitchSpec for fields.
     */
    @Override
    public final SwitchSpec[] getFields()
    {
        return new SwitchSpec[]
        {
            SwitchSpec.OPTIONAL,
            SwitchSpec.OPTIONAL,
            SwitchSpec.REQUIRED
        };
    }

    /**
     * Provides the labels of the parameter fields of this filter.
     *
     *@return An array with the same number of elements as the parameters of the filter.
     */
    @Override
    public final String[] getKeywords()
    {
        return new String[]
        {
            Messages.get("filter.insertauxiliarintomain.field.1"),
            Messages.get("filter.insertauxiliarintomain.field.2"),
            Messages.get("filter.insertauxiliarintomain.checkbox.1")
        };
    }

    /**
     * Provides the tooltips of the parameter fields of this filter.
     *
     *@return An array with the same number of elements as the parameters of the filter.
     */
    @Override
    public final String[] getExamples()
    {
        return new String[]
        {
            Messages.get("filter.insertauxiliarintomain.field.1.tooltip"),
            Messages.get("filter.insertauxiliarintomain.field.2.tooltip"),
            Messages.get("filter.insertauxiliarintomain.checkbox.1.tooltip")
        };
    }

    /**
     * Inserts the auxiliar file's contents in a certain point of the main file, given by the
     * filter's parameters: line to insert on (optional) and position in line (optional)
     *</p>
     *
     *@param text The main text.
     *
     *@param auxiliar The whole auxiliar file contents.
     */
    @Override
    protected final StringBuffer applyToSegment
        ( StringBuffer text, 
          StringBuffer auxiliar
        )
    {
        // Demonstration mode returns a fixed message and ignores the input and all parameters.
        if(Settings.isDemonstration())
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        int offset = 1;
        int position = 0;

        try
        {
            String s = headerText;
            
            offset = Integer.parseInt(s);
        }
        catch(NumberFormatException nfe)
        {
            //not given or not a number: the default is kept
        }

        // Lines are counted from 1, so 0 is taken as the first line.
        if(offset == 0)
        {
            offset = 1;
        }

        try
        {
            String endingText = footerText;

            // Empty or non-numeric text leaves position 0, the start of the line.
            position = Integer.parseInt(endingText);
        }
        catch(NumberFormatException nfe)
        {
            //not given or not a number: the default is kept
        }

        int lineNumber = 0;
        boolean inserted = false;
        StringBuffer output = new StringBuffer();
        LineReader lreader = new LineReader(text);
        
        while(lreader.hasMoreTokens())
        {
            String line = lreader.nextToken();

            lineNumber++;

            // Only one line takes the insertion. A negative line number never matches, so the text
            // is handled by the end-of-text case below.
            if(lineNumber == offset)
            {
                // The position lies past the end of the line. With the trimmed flag the line is
                // padded with spaces first, so "ab" at position 5 gets three spaces before the
                // auxiliar text. Without the flag the auxiliar text is simply appended to the
                // line.
                if(position > line.length())
                {
                    if(trimmed)
                    {
                        output.append(line);

                        //pads the line with spaces up to the position
                        for(int i=line.length(); i < position; i++)
                        {
                            output.append(" ");
                        }

                        // A newline is written only when the input line had one, so a text without
                        // a final newline still lacks it.
                        if(lreader.lastLineEnded)
                        {
                            output.append(auxiliar + getNewLine());
                        }
                        else
                        {
                            output.append(auxiliar);
                        }
                    }
                    else
                    {
                        line += auxiliar;

                        if(lreader.lastLineEnded)
                        {
                            output.append(line + getNewLine());
                        }
                        else
                        {
                            output.append(line);
                        }
                    }
                }
                else
                {
                    StringBuffer newLine = new StringBuffer(line);
                    // A position equal to the line length appends at the end of the line. The
                    // line's own newline, if any, follows the inserted text.
                    newLine.insert(position, auxiliar);

                    if(lreader.lastLineEnded)
                    {
                        output.append(newLine + getNewLine());
                    }
                    else
                    {
                        output.append(newLine);
                    }
                }

                // Tells the end-of-text case below to do nothing.
                inserted = true;
            }
            else
            {
                if(lreader.lastLineEnded)
                {
                    output.append(line + getNewLine());
                }
                else
                {
                    output.append(line);
                }
            }
        }

        //the requested line lies beyond the end of the text
        if(!inserted)
        {
            if(trimmed)
            {
                for(int i= (lineNumber == 0 || lreader.lastLineEnded)? lineNumber + 1 : lineNumber; i < offset; i++)
                {
                    output.append(getNewLine());
                }

                // Spaces move the auxiliar text to the requested position on the new line.
                for(int i=0; i < position; i++)
                {
                    output.append(" ");
                }
            }

            // Without the trimmed flag no newlines or spaces are added. The auxiliar text goes
            // straight after the end of the text, joining the last line if it had no newline.
            output.append(auxiliar);
        } 
        
        return output;
    }

    /**
     * Provides the command line help of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.insertauxiliarintomain.command.line.help");
    }
    
    /** 
     * Provides the example auxiliar input for this filter.
     */
    @Override
    public final String getAuxiliarPath()
    {
        return Messages.get("filter.insertauxiliarintomain.example.auxiliar.input");
    }
        
    /** 
     * Provides the example main input for this filter.
     */
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.insertauxiliarintomain.example.main.input");
    }
        
    /** 
     * Provides the example output for this filter.
     */
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.insertauxiliarintomain.example.output");
    }

    /** 
     * Provides the name under which this filter is invoked from the command line.
     *
     *@return The command string to identify this command.
     */
    @Override
    public final String getCommandName()
    {
        return "Ins";
    }
    
    /**
     * Provides this filter's options for use in special conditions.
     * </p>
     * 
     * @return WORK_ON_DUAL_PANE because this filter needs both main and auxiliar file,
     *         ACCEPT_AUTOMATIC_BEHAVIOR and the icon to show.
     */
    @Override
    public final FilterOption[] getOptions()
    {
        return new FilterOption[]
        {
            FilterOption.WORK_ON_DUAL_PANE,
            FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
            Settings.isDemonstration()? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
        };
    }

    /**
     * Provides the report of this filter.
     */
    @Override
    public final String getText()
    {
        return Messages.get("filter.insertauxiliarintomain.report");
    }
}
