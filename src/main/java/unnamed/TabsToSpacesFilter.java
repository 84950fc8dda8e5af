package unnamed;

/**
 * TabsToSpacesFilter replaces all tabulation symbols (char \t) with the 
 * ammount of spaces specified in its first parameter. If no parameter is 
 * supplied, the default is replacing each tab with 4 spaces.
 * </p>
 */
public final class TabsToSpacesFilter 
    extends AbstractFilter          
    implements FilePaths,
               TextSupplier,
               FilterOptionsSource,
               CommandFilter
{
    /**
     *The number of tabs that were replaced.
     */
    private int tabCount = 0;

    /**
     * Provides the name of this filter.
     * </p>
     *
     *@return The label of this filter.
     */
    @Override
    public final String getName2()
    {
        return Messages.get("filter.fromtabtospacesfilter.label");
    }

    /**
     * Provides this filter's tooltip.
     *
     *@return A short description of what does this filter do.
     */
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.fromtabtospacesfilter.tooltip");
    }

    /**
     * Provides the instructions of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.fromtabtospacesfilter.instructions");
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
        // The width may be left empty, and 4 is used then.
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
            Messages.get("filter.fromtabtospacesfilter.field1")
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
            Messages.get("filter.fromtabtospacesfilter.field1.tooltip")
        };
    }

    /**
     * Provides this filter's options for use in special conditions.
     * </p>
     * 
     * @return ACCEPT_AUTOMATIC_BEHAVIOR.
     */
    @Override
    public final FilterOption[] getOptions()
    {
        // Unlike the other filters here, there is no icon option and applyToSegment has no
        // demonstration check, so this filter works the same in demonstration mode.
        return new FilterOption[]{FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
    }

    
    /**
     * Replaces all tabulation symbols (char &apos;\t&apos;)within a text segment with the 
     * ammount of spaces specified in its first parameter. If no parameter is supplied,
     * the default is replacing each tab with 4 spaces.
     *</p>
     *
     *@param text The segment to be processed.
     *
     *@param auxiliar Not used.
     *
     *@exception DetailedException If the user supplies an invalid parameter.
     */
    @Override
    protected final StringBuffer applyToSegment
        ( StringBuffer text,
          StringBuffer auxiliar
        )
        throws DetailedException
    {
        // Reset on each call, so the report shows the tabs of the latest call only.
        tabCount = 0;

        StringBuffer output = new StringBuffer();

        // Surrounding spaces are ignored, and a blank field keeps the default of 4.
        String s = headerText.trim();
        int tab = 4;

        if("".equals(s))
        {
            tab = 4;
        }
        else
        {
            try
            {
                tab = Integer.parseInt(s);
            }
            catch(NumberFormatException nfe)
            {
                // Non-numeric input is reported with the trimmed text the user typed.
                throw new DetailedException(Messages.get("filter.fromtabtospacesfilter.exception1", String.valueOf(s)));
            }

            // Zero or negative widths are rejected with the same message, since 0 would just
            // delete every tab.
            if(tab <= 0)
            {
                throw new DetailedException(Messages.get("filter.fromtabtospacesfilter.exception1", String.valueOf(s)));
            }
        }

        LineReader lreader = new LineReader(text);

        while(lreader.hasMoreTokens())
        {
            String line = lreader.nextToken(); 

            for(int i=0; i < line.length(); i++)
            {
                char c;

                if((c = line.charAt(i)) == '\t')
                {
                    tabCount++;
                    // Each tab becomes a fixed number of spaces, whatever its column. With 4, both
                    // "a\tb" and "abc\tb" get four spaces where the tab was.
                    for(int k=0; k < tab; k++)
                    {
                        output.append(' ');
                    }
                }
                else
                {
                    output.append(c);
                }
            }

            // A newline is written only where the input line had one, so a missing final newline
            // stays missing.
            if(lreader.lastLineEnded)
            {
                output.append(getNewLine());
            }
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
        return Messages.get("filter.fromtabtospacesfilter.command.line.help");
    }

    /**
     * Provides the example auxiliar input for this filter.
     *
     * @return An empty string.
     */
    @Override
    public final String getAuxiliarPath()
    {
        return new String();
    }

    /**
     * Provides the example main input for this filter.
     */
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.fromtabtospacesfilter.example.main.input");
    }

    /**
     * Provides the example output for this filter.
     */
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.fromtabtospacesfilter.example.output");
    }

    /**
     * Provides the name under which this filter is invoked from the command line.
     *
     *@return The command string to identify this command.
     */
    @Override
    public final String getCommandName()
    {
        return "ToSp";
    }

    /**
     * Provides the report of this filter with the number of replaced tabs.
     */
    @Override
    public final String getText()
    {
        return Messages.get("filter.fromtabtospacesfilter.report", String.valueOf(tabCount));
    }
}
