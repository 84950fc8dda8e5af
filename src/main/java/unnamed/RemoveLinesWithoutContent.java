/*
 * Keeps only the lines of the text that contain the value of headerText and counts every other
 * line as removed. The test is a plain substring search. It is case-sensitive when trimmed is set;
 * otherwise both strings are upper-cased first. The parameters argument is not read, because the
 * search text comes from the headerText field. getText reports the count from the latest run.
 */
package unnamed;

public final class RemoveLinesWithoutContent extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
    /**
     * Lines dropped by the latest run. It is reset before the empty-header check, so a run that
     * throws reports zero.
     */
    private int _removedLines = 0;
    
    
    
    @Override
    public final String getName2()
    {
        return Messages.get("filter.removelineswithoutcontent.label");
    }



    @Override
    public final String getTitle()
    {
        return Messages.get("filter.removelineswithoutcontent.tooltip");
    }



    @Override
    public final String getHelp()
    {
        return Messages.get("filter.removelineswithoutcontent.instructions");
    }



    @Override
    public final FilterCategory getSettings()
    {
        return FilterCategory.GENERAL_USER;
    }



    @Override
    public final FieldKind[] getParameters()
    {
        // Two settings are declared, an input field and a check box. The arrays from
        // getValidators, getFields, getKeywords and getExamples also have two entries each.
        return new FieldKind[] {FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1};
    }



    @Override
    public final ParameterKind[] getValidators()
    {
        return new ParameterKind[] {ParameterKind.ANYTHING, ParameterKind.NOT_RELEVANT};
    }



    @Override
    public final SwitchSpec[] getFields()
    {
        return new SwitchSpec[] {SwitchSpec.REQUIRED, SwitchSpec.REQUIRED};
    }



    @Override
    public final String[] getKeywords()
    {
        return new String[] {Messages.get("filter.removelineswithoutcontent.field1"), Messages.get("filter.removelineswithoutcontent.checkbox1")};
    }



    @Override
    public final String[] getExamples()
    {
        return new String[] {Messages.get("filter.removelineswithoutcontent.field1.tooltip"), 
                             Messages.get("filter.removelineswithoutcontent.checkbox1.tooltip")};
    }



    @Override
    public final FilterOption[] getOptions()
    {
        return new FilterOption[] {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
    }



    @Override
    protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer parameters) throws DetailedException
    {
        // Demonstration mode returns a fixed message before the counter reset and before the
        // header check.
        if (Settings.isDemonstration()) 
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        this._removedLines = 0;
        
        // An empty header would be found at position 0 in every line and keep all of them, so it
        // raises a DetailedException instead.
        if (new String().equals(this.headerText))
        {
            throw new DetailedException(Messages.get("filter.removelineswithoutcontent.exception"));
        }
        
        StringBuffer returnValue = new StringBuffer();
        LineReader reader = new LineReader(text);
        String line;
        while (reader.hasMoreTokens())
        {
            line = reader.nextToken();
            // Example with trimmed false: header 'id' and line 'ID: 5' upper-case to 'ID' and 'ID:
            // 5', which gives position 0, so the line is kept. With trimmed true the same pair
            // gives -1 and the line is removed.
            int position = this.trimmed ? line.indexOf(this.headerText) : line.toUpperCase().indexOf(this.headerText.toUpperCase());
            if (position != -1)
            {
                // A line break from getNewLine is added only when reader.lastLineEnded is set, so
                // an unterminated last line stays unterminated.
                if (reader.lastLineEnded)
                {
                    returnValue.append(line + this.getNewLine());
                }
                else
                {
                    returnValue.append(line);
                }
            }
            else
            {
                this._removedLines++;
            }
        }
        return returnValue;
    }



    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.removelineswithoutcontent.command.line.help");
    }



    @Override
    public final String getAuxiliarPath()
    {
        // Returns an empty string where the other filters return an auxiliary input example.
        return new String();
    }



    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.removelineswithoutcontent.example.main.input");
    }



    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.removelineswithoutcontent.example.output");
    }



    @Override
    public final String getCommandName()
    {
        return "RemN"; //$NON-NLS-1$
    }



    @Override
    public final String getText()
    {
        return Messages.get("filter.removelineswithoutcontent.report", String.valueOf(this._removedLines));
    }
}
