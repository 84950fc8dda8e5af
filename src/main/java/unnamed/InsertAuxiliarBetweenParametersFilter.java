package unnamed;

/**
 * InsertAuxiliarBetweenParametersFilter looks for the text given in the first parameter and
 * the next occurrence of the text given in the second parameter, and replaces whatever lies
 * between them with the contents of the auxiliar file. The search is repeated over the rest
 * of the text. When the second parameter is not found after the first one, the auxiliar text
 * is written after the first parameter and the rest of the text is left out.
 * </p>
 * When the <code>trimmed</code> flag is set the search is case sensitive, otherwise case
 * is ignored.
 */
public final class InsertAuxiliarBetweenParametersFilter
    extends AbstractFilter
    implements FilePaths,
               TextSupplier,
               FilterOptionsSource,
               CommandFilter
{
    /**
     *The number of replacements done.
     */
    private int replacementCount = 0;

    /** 
     * Provides the name of this filter.
     * </p>
     *
     *@return The label of this filter.
     */
    @Override
    public final String getName2()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.label");
    }
    
    /** 
     * Provides this filter's tooltip.
     *
     *@return A short description of what does this filter do.
     */
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.tooltip");
    }
    
    /** 
     * Provides the instructions of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.instructions");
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
        // Each entry applies to the field at the same index in getParameters(). Both text fields
        // accept any text and the check box needs no validation.
        return new ParameterKind[]
        {
            ParameterKind.ANYTHING,
            ParameterKind.ANYTHING,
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
            SwitchSpec.REQUIRED,
            SwitchSpec.REQUIRED,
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
            Messages.get("filter.insertauxiliarbetweenparameters.field.1"),
            Messages.get("filter.insertauxiliarbetweenparameters.field.2"),
            Messages.get("filter.insertauxiliarbetweenparameters.checkbox.1")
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
            Messages.get("filter.insertauxiliarbetweenparameters.field.1.tooltip"),
            Messages.get("filter.insertauxiliarbetweenparameters.field.2.tooltip"),
            Messages.get("filter.insertauxiliarbetweenparameters.checkbox.1.tooltip")
        };
    }

    /**
     * Replaces the text between each occurrence of the first parameter and the following
     * occurrence of the second parameter with the auxiliar contents.
     *</p>
     *
     *@param text The segment to be processed.
     *
     *@param auxiliar The whole auxiliar file contents.
     *
     *@exception DetailedException If a parameter is empty or both parameters are equal.
     */
    @Override
    protected final StringBuffer applyToSegment
        ( StringBuffer text, 
          StringBuffer auxiliar
        )
        throws DetailedException
    {
        StringBuffer output = new StringBuffer(text.toString());

        // Demonstration mode returns a fixed message and ignores the input and all parameters.
        if(Settings.isDemonstration())
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        // Reset on each call, but after the demonstration check, so in demonstration mode the
        // previous count is kept.
        replacementCount = 0;        

        // Surrounding spaces of both parameters are ignored. A parameter that is empty after
        // trimming is rejected below.
        String first = headerText.trim();
        String second = footerText.trim();

        if(first == null || "".equals(first))
        {
            throw new DetailedException(Messages.get("filter.insertauxiliarbetweenparameters.exception.1"));
        }
        
        if(second == null || "".equals(second))
        {
            throw new DetailedException(Messages.get("filter.insertauxiliarbetweenparameters.exception.2"));
        }

        // Equal parameters are rejected before any search is done.
        if(first.equals(second))
        {
            throw new DetailedException(Messages.get("filter.insertauxiliarbetweenparameters.exception.3"));
        }
        
        StringBuffer text1;
        StringBuffer text2;
        boolean keepSearching = true;
        StringBuffer result = new StringBuffer();

        while(keepSearching)
        {
            int positionFirst;
        
            if(trimmed)
            {
                // A case-sensitive search runs on output itself, with no copy.
                text2 = output;
            
                positionFirst = text2.indexOf(first);
            }
            else
            {
                // Case is ignored by searching an upper-cased copy, and the positions found there
                // are used directly on output.
                text2 = new StringBuffer(output.toString().toUpperCase());
                               
                positionFirst = text2.indexOf(first.toUpperCase()); 
            }

            if(positionFirst >= 0)
            {
                int positionSecond;
                // The closing parameter is searched from the end of the opening match, so the two
                // can never overlap.
                int p = positionFirst + first.length();

                if(trimmed)
                {
                    positionSecond = output.indexOf(second, p);
                }
                else
                {
                    text2 = new StringBuffer(output.toString().toUpperCase());
                                       
                    positionSecond = text2.indexOf(second.toUpperCase(), p);
                }

                text1 = output;
                
                result.append(text1.substring(0, positionFirst));
                // The parameter is written as typed and trimmed, not the text that matched. With
                // case ignored, a match "BEGIN" for "begin" comes out as "begin".
                result.append(first);
                result.append(auxiliar);

                // Counted as soon as the opening parameter is found, also when the closing one is
                // missing.
                replacementCount++;
                                
                if(positionSecond >= 0)
                {
                    result.append(second);

                    // Only the text after the closing parameter is kept for the next pass, so
                    // matched text is never searched again. Each pass removes at least both
                    // parameters' lengths, so the loop ends. Example: "a[x]b[y]c" with "[", "]"
                    // and auxiliar "Z" gives "a[Z]" and leaves "b[y]c". The next pass adds "b[Z]"
                    // and leaves "c", ending as "a[Z]b[Z]c" with two replacements.
                    output = new StringBuffer(output.substring(positionSecond + second.length(),
                                                               output.length()));
                }
                else
                {
                    // No closing parameter follows, so whatever lay after the opening parameter is
                    // dropped: "a[x" becomes "a[Z".
                    keepSearching = false;
                }
            }
            else
            {
                // No further opening parameter, so the unprocessed tail is copied unchanged.
                result.append(output);
                
                keepSearching = false;
            }
        }
        
        // The accumulated result is returned, not the working copy.
        return result;
    }

    /**
     * Provides the command line help of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.command.line.help");
    }
    
    /** 
     * Provides the example auxiliar input for this filter.
     */
    @Override
    public final String getAuxiliarPath()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.example.auxiliar.input");
    }
        
    /** 
     * Provides the example main input for this filter.
     */
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.example.main.input");
    }
        
    /** 
     * Provides the example output for this filter.
     */
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.insertauxiliarbetweenparameters.example.output");
    }
    
    /** 
     * Provides the name under which this filter is invoked from the command line.
     *
     *@return The command string to identify this command.
     */
    @Override
    public final String getCommandName()
    {
        // This string identifies the filter on the command line, so changing it changes how it is
        // invoked.
        return "InPar";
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
     * Provides the report of this filter with the number of replacements done.
     */
    @Override
    public final String getText()
    {
        // Reports the count left by the most recent applyToSegment call.
        return Messages.get("filter.insertauxiliarbetweenparameters.report", String.valueOf(replacementCount));
    }
}
