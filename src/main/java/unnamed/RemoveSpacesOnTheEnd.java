/*
 * Strips trailing characters from each line through TextUtils.trimEnd and totals the characters
 * removed, for the report. Leading indentation and every line are kept, and line breaks are
 * re-added when the reader reports them. No parameters are declared. getText reads the total from
 * the latest applyToSegment run.
 */
package unnamed;

public final class RemoveSpacesOnTheEnd extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
    /**
     * Characters removed over all lines in the latest run.
     */
    private int _removedSpaces = 0;




    @Override
    public final String getName2()
    {
        return Messages.get("filter.removespacesontheend.label");
    }
    
    
    
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.removespacesontheend.tooltip");
    }



    @Override
    public final String getHelp()
    {
        return Messages.get("filter.removespacesontheend.instructions");
    }



    @Override
    public final FilterCategory getSettings()
    {
        return FilterCategory.GENERAL_USER;
    }



    @Override
    public final FieldKind[] getParameters()
    {
        // This method and the next four return empty arrays, so no settings are declared.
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
    public final FilterOption[] getOptions()
    {
        // Only the automatic-behaviour option is listed, with no WORK_ON_DUAL_PANE or icon entry.
        return new FilterOption[] {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
    }




    @Override
    protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer parameters) 
    {
        // There is no demonstration-mode branch; the total is reset at the start of each run.
        this._removedSpaces = 0;
        
        StringBuffer returnValue = new StringBuffer();   
        LineReader reader = new LineReader(text);
        String line;
        String trimmedLine;
        int previousCount;
        while (reader.hasMoreTokens()) 
        { 
            previousCount = (line = reader.nextToken()).length();
            trimmedLine = TextUtils.trimEnd(line);
            // Only the end changes. If trimEnd turns 'ab  ' (4 characters) into 'ab', 2 is added,
            // and an empty line adds 0.
            this._removedSpaces += previousCount - trimmedLine.length();
            // getNewLine is appended after the trimmed text only when reader.lastLineEnded is set.
            if (reader.lastLineEnded)
            {
                returnValue.append(trimmedLine + this.getNewLine());
            }
            else
            {
                returnValue.append(trimmedLine);
            }
        }
        return returnValue;
    }
    
    
    
    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.removespacesontheend.command.line.help");
    }



    @Override
    public final String getAuxiliarPath()
    {
        // Returns an empty string where other filters give an auxiliary input example.
        return new String();
    }

    
    
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.removespacesontheend.example.main.input");
    }
    
    
    
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.removespacesontheend.example.output");
    }
    
    
    
    @Override
    public final String getCommandName()
    {
        return "RemSE"; //$NON-NLS-1$
    }
    
    
    
    @Override
    public final String getText()
    {
        return Messages.get("filter.removespacesontheend.report", String.valueOf(this._removedSpaces));
    }
}
