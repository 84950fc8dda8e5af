package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * InvertOrderFilter reverses the order in wich lines appear.
 *
 *<pre>
 * Example 1:
 *
 * input:
 *       the sea
 *       or to take arms
 *       Be or not be
 *
 * output:
 *       Be or not be
 *       or to take arms
 *       the sea
 * </pre>
 */
public final class InvertOrderFilter 
    extends AbstractFilter 
    implements FilePaths,
               TextSupplier,
               FilterOptionsSource,
               CommandFilter
{
    /**
     *The number of lines processed.
     */
    private int lineCount = 0;

    /**
     * Provides the name of this filter.
     * </p>
     *
     *@return The label of this filter.
     */
    @Override
    public final String getName2()
    {
        return Messages.get("filter.invertorderfilter.label");
    }

    /**
     * Provides this filter's tooltip.
     *
     *@return A short description of what does this filter do.
     */
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.invertorderfilter.tooltip");
    }
    
    /**
     * Provides the instructions of this filter.
     *
     *@return A detailed help text.
     */
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.invertorderfilter.instructions");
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
     *@return An empty array, this filter has no parameters.
     */
    @Override
    public final FieldKind[] getParameters()
    {
        // There are no parameters, so the validator, switch, label and tooltip arrays are empty as
        // well.
        return new FieldKind[0];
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
        return new ParameterKind[0];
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
        return new SwitchSpec[0];
    }

    /**
     * Provides the labels of the parameter fields of this filter.
     *
     *@return An array with the same number of elements as the parameters of the filter.
     */
    @Override
    public final String[] getKeywords()
    {
        return new String[0];
    }

    /**
     * Provides the tooltips of the parameter fields of this filter.
     *
     *@return An array with the same number of elements as the parameters of the filter.
     */
    @Override
    public final String[] getExamples()
    {
        return new String[0];
    }

    /**
     * Provides this filter's options for use in special conditions.
     * </p>
     * 
     * @return ACCEPT_AUTOMATIC_BEHAVIOR and the icon to show.
     */
    @Override
    public final FilterOption[] getOptions()
    {
        // There is no WORK_ON_DUAL_PANE, because this filter only reads the main text and ignores
        // the auxiliar buffer.
        return new FilterOption[]
        {
            FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
            Settings.isDemonstration()? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
                                                                    
        };
    }
    
    /**
     * Swaps the order of the lines of the text, having the last line as first and the
     * first line as last.
     *</p>
     *@param text The text to be processed.
     *
     *@param auxiliar unused here.
     */
    @Override
    protected final StringBuffer applyToSegment
        ( StringBuffer text, 
          StringBuffer auxiliar
        )
    {
        // Demonstration mode returns a fixed message and ignores the input.
        if(Settings.isDemonstration())
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
    }
        
        // Reset on each call, but after the demonstration check, so in demonstration mode the
        // previous count is kept.
        lineCount = 0;

        StringBuffer output = new StringBuffer();
        
        LineReader lreader = new LineReader(text);

        //First we have to extract all the lines.
        List linesList = new ArrayList();

        // The whole text is held in memory, because the last line has to be written first.
        while(lreader.hasMoreTokens())
        {
            String nextLine = lreader.nextToken();

            linesList.add(nextLine);
        }

        //Now that we have all the lines:
        for(int i= linesList.size() - 1; i >= 0; i--)
        {
            // Every line is written with getNewLine(), including one that had no newline in the
            // input, so non-empty output always ends with a newline. Example: "a\nb" gives
            // "b\na\n".
            output.append(linesList.get(i) + getNewLine());
            // Ends equal to the number of lines read, or 0 for an empty text.
            lineCount++;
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
        return Messages.get("filter.invertorderfilter.command.line.help");
    }
    
    /**
     * Provides the example auxiliar input for this filter.
     *
     * @return An empty string.
     */
    @Override
    public final String getAuxiliarPath()
    {
        // Empty because the filter uses no auxiliar file.
        return new String();
    }
        
    /**
     * Provides the example main input for this filter.
     */
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.invertorderfilter.example.main.input");
    }
        
    /**
     * Provides the example output for this filter.
     */
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.invertorderfilter.example.output");
    }

    /**
     * Provides the name under which this filter is invoked from the command line.
     *
     *@return The command string to identify this command.
     */
    @Override
    public final String getCommandName()
    {
        return "Inv";
    }

    /**
     * Provides the report of this filter with the number of lines processed.
     */
    @Override
    public final String getText()
    {
        return Messages.get("filter.invertorderfilter.report", String.valueOf(lineCount));
    }
}
