package unnamed;

/**
 * IntercalateMainWithAuxiliarFilter.java - After each group of lines of the main file (as many
 * as the first parameter says, one by default) writes one line of the auxiliar file.
 */
public final class IntercalateMainWithAuxiliarFilter 
    extends AbstractFilter
        implements FilePaths,
                   TextSupplier,
		   FilterOptionsSource,
                   CommandFilter
{
    /**
     *The number of groups of main lines followed by an auxiliar line.
     */
    private int pairCount = 0;
       
    /**
     * Provides the name of this filter.
     * </p>
     *
     *@return The label of this filter.
     */
    @Override
    public final String getName2()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.label");
    }

    /**
     * Provides this filter's tooltip.
     *
     *@return A short description of what does this filter do.
     */
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.tooltip");
    }
    
    /**
     * Provides the instructions of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.instructions");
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
        return new FieldKind[]{FieldKind.INPUT_FIELD_1};
    }
    
    /**
     * Provides details on the way FieldKind in <code>getParameters()</code> has to be 
     * validated for this filter.
     * </p>
     *@return Same number of elements in {@link #getParameters getParameters()} method result, and matching
     *        them on each position in the array.
     */
    @Override
    public final ParameterKind[] getValidators()
    {
        return new ParameterKind[]{ParameterKind.NUMBER_GENERIC};
    }

    /**
     * Says if parameters in <code>getParameters()</code> has to be filled at least with an
     * optional content or can be left empty by the user.
     </p>
     *
     *@return Same number of elements in {@link #getParameters getParameters()} method result, and
     *        matching them on each position in the array.
     */
    @Override
    public final SwitchSpec[] getFields()
    {
        // The group size may be left empty, and 1 is used then.
        return new SwitchSpec[]{SwitchSpec.OPTIONAL};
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
            Messages.get("filter.intercalatemainwithauxiliar.field.1")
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
            Messages.get("filter.intercalatemainwithauxiliar.field.1.tooltip")
        };
    }
    
    /**
     * Writes each group of main lines followed by one line from the auxiliar file.
     *
     *@param text The main text to be processed.
     *
     *@param auxiliar The whole auxiliar file contents.
     */
    @Override
    protected final StringBuffer applyToSegment
        ( StringBuffer text, 
          StringBuffer auxiliar
        )
    {
        // Demonstration mode returns a fixed message and ignores both texts.
        if(Settings.isDemonstration())
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        StringBuffer output = new StringBuffer();
        LineReader auxreader;
        LineReader mainreader;
        auxreader = new LineReader(auxiliar);
        mainreader = new LineReader(text);
        
        String aux = null;
        String main = null;
        boolean lineread_aux = false;
        boolean lineread_main = false;
        int inserted = 0;
        int shifted = 0;
        int mainbase = 0;

        String s = headerText;

        // A blank field means one main line per group.
        if("".equals(s.trim()))
        {
            mainbase = 1;
        }
        else
        {
            try
            {
                // Only the blank check trims; the number itself is parsed as typed.
                mainbase = Integer.parseInt(s);
            }
            catch(NumberFormatException nfe)
            {
                // Invalid input shows an error and returns an empty text instead of throwing.
                ErrorReporter.showErrorMessage(Messages.get("filter.intercalatemainwithauxiliar.exception.1"));

                return new StringBuffer();
            }
        }

        // Zero or negative group sizes are rejected; with 0 no main line would ever be read.
        if(mainbase <= 0)
        {
            ErrorReporter.showErrorMessage(Messages.get("filter.intercalatemainwithauxiliar.exception.2"));

            return new StringBuffer();
        }

        // Each pass takes up to mainbase main lines and one auxiliar line. When one file runs out
        // the other is still copied: main lines in groups, auxiliar lines one per pass. Example:
        // with 2, main m1..m5 and auxiliar a1, a2 give m1 m2 a1 m3 m4 a2 m5, with two pairs.
        while(true)
        {
            lineread_main = false;
            lineread_aux = false;
            main = "";
            aux = "";

            //Collecting lines from main:
            for(int i=0; i< mainbase; i++)
            {
                if(mainreader.hasMoreTokens())
                {
                    String line = mainreader.nextToken();
                    
                    // Every main line gets a newline, so the output ends with one even when the
                    // main text did not.
                    main = main + line + getNewLine();
                    lineread_main = true;
                }
            }

            //Collecting one line from auxiliar:
            if(auxreader.hasMoreTokens())
            {
                String line = auxreader.nextToken();

                aux = line;
                lineread_aux = true;
            }

            //insert found lines in output
            if(lineread_main && lineread_aux)
            {
                // A short final group of main lines still takes an auxiliar line and counts as a
                // pair.
                output.append(main + aux + getNewLine());

                // The count is never reset in this class, so it adds up over every call on the
                // same instance.
                pairCount++;
            }

            if(lineread_main && lineread_aux == false)
            {
                output.append(main);
            }

            if(lineread_main == false && lineread_aux)
            {
                output.append(aux + getNewLine());
            }
            
            // The loop ends only when neither file gave a line in this pass.
            if(lineread_main == false && lineread_aux == false)
            {
                break;
            }
        } //while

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
        return Messages.get("filter.intercalatemainwithauxiliar.command.line.help");
    }
    
    /**
     * Provides the example auxiliar input for this filter.
     */
    @Override
    public final String getAuxiliarPath()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.example.auxiliar.input");
    }
        
    /**
     * Provides the example main input for this filter.
     */
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.example.main.input");
    }
        
    /**
     * Provides the example output for this filter.
     */
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.example.output");
    }

    /**
     * Provides the name under which this filter is invoked from the command line.
     *
     *@return The command string to identify this command.
     */
    @Override
    public final String getCommandName()
    {
        return "Inte";
    }

    /**
     * Provides this filter's options for use in special conditions.
     * </p>
     *
     * @return WORK_ON_DUAL_PANE because this filter needs both main and aux file,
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
     * Provides the report of this filter with the number of groups joined.
     */
    @Override
    public final String getText()
    {
        return Messages.get("filter.intercalatemainwithauxiliar.report", String.valueOf(pairCount));
    }
}
