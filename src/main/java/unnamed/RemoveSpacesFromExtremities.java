/*
 * Trims both ends of every line with String.trim and totals the characters removed, for the
 * report. No lines are dropped. Line breaks are re-added when the reader reports them, and the
 * filter declares no parameters. getText reads the total from the latest applyToSegment run.
 */
package unnamed;

public final class RemoveSpacesFromExtremities extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
    /**
     * Characters removed over all lines in the latest run.
     */
    private int _removedSpaces = 0;




    @Override
    public final String getName2()
    {
        return Messages.get("filter.removespacesfromextremities.label");
    }
    
    
    
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.removespacesfromextremities.tooltip");
    }



    @Override
    public final String getHelp()
    {
        return Messages.get("filter.removespacesfromextremities.instructions");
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
        // There is no demonstration-mode branch; the total is reset and every line is processed.
        this._removedSpaces = 0;
        
        StringBuffer returnValue = new StringBuffer();   
        LineReader reader = new LineReader(text);
        String line;
        String trimmedLine;
        int previousCount;
        while (reader.hasMoreTokens()) 
        { 
            previousCount = (line = reader.nextToken()).length();
            // String.trim removes every leading and trailing character up to U+0020, so tabs count
            // too. For example, '  ab \t' (6 characters) becomes 'ab', which adds 4.
            trimmedLine = line.trim();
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
        return Messages.get("filter.removespacesfromextremities.command.line.help");
    }



    @Override
    public final String getAuxiliarPath()
    {
        // Returns an empty string in place of an auxiliary input example.
        return new String();
    }

    
    
    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.removespacesfromextremities.example.main.input");
    }
    
    
    
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.removespacesfromextremities.example.output");
    }
    
    
    
    @Override
    public final String getCommandName()
    {
        return "Trim";
    }
    
    
    
    @Override
    public final String getText()
    {
        return Messages.get("filter.removespacesfromextremities.report", String.valueOf(this._removedSpaces));
    }
}
