/*
 * Removes every line of the text that contains any of the non-blank parameter lines, and counts
 * how many lines it drops. Parameter lines are trimmed and, unless trimmed is set, upper-cased
 * before they go into a sorted set. Each text line is upper-cased the same way, without trimming,
 * and searched for each entry as a substring. The count lives in an instance field that
 * applyToSegment resets and getText reads, so the report describes the latest run. The other
 * methods return fixed message texts and interface settings.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class RemoveLinesWithMultipleParameters extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
    /**
     * Lines dropped by the most recent applyToSegment run, shared with getText for the report.
     */
    private int _removedLines = 0;



    @Override
    public final String getName2()
    {
        return Messages.get("filter.removelineswithmultipleparameters.label");
    }



    @Override
    public final String getTitle()
    {
        return Messages.get("filter.removelineswithmultipleparameters.tooltip");
    }



    @Override
    public final String getHelp()
    {
        return Messages.get("filter.removelineswithmultipleparameters.instructions");
    }



    @Override
    public final FilterCategory getSettings()
    {
        return FilterCategory.GENERAL_USER;
    }



    /**
     * This array holds one entry, and so do the arrays from getValidators, getFields, getKeywords
     * and getExamples; all of them describe the single CHECK_BOX_1 setting.
     */
    @Override
    public final FieldKind[] getParameters()
    {
        return new FieldKind[] {FieldKind.CHECK_BOX_1};
    }



    @Override
    public final ParameterKind[] getValidators()
    {
        return new ParameterKind[] {ParameterKind.NOT_RELEVANT};
    }



    @Override
    public final SwitchSpec[] getFields()
    {
        return new SwitchSpec[] {SwitchSpec.REQUIRED};
    }



    @Override
    public final String[] getKeywords()
    {
        return new String[] {Messages.get("filter.removelineswithmultipleparameters.checkbox.1")};
    }



    @Override
    public final String[] getExamples()
    {
        return new String[] {Messages.get("filter.removelineswithmultipleparameters.checkbox.1.tooltip")};
    }



    @Override
    protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer parameters) 
    {
        // In demonstration mode the text is replaced by a fixed message before the counter reset,
        // so getText still shows the previous count.
        if (Settings.isDemonstration())
        {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        _removedLines = 0;
        
        LineReader parametersReader = new LineReader(parameters);
        String line;
        String testLine;
        // The TreeSet drops repeated parameter lines, so the same text listed twice is tested
        // once. Blank lines are skipped because indexOf of an empty string returns 0 on every
        // line, which would remove all text.
        Set linesToRemove = new TreeSet();
        while (parametersReader.hasMoreTokens())
        {
            line = parametersReader.nextToken();
            if (!(testLine = line.trim()).equals(new String()))
            {
                // Only the pattern is trimmed, not the text line. Example with trimmed false:
                // parameters 'foo' and ' Bar ' give the set {BAR, FOO}, and the text line 'a bar
                // b' upper-cases to 'A BAR B', which contains BAR and is removed.
                linesToRemove.add(this.trimmed ? line.trim() : line.trim().toUpperCase());
            }
        }
        
        StringBuffer returnValue = new StringBuffer();
        LineReader reader = new LineReader(text);
        while (reader.hasMoreTokens())
        {
            line = reader.nextToken();
            testLine = this.trimmed ? line : line.toUpperCase();
            boolean removeLine = false;
            // The loop stops at the first pattern found, so a line is counted once even if several
            // patterns match. With an empty set nothing matches and every line is kept.
            for (Iterator i = linesToRemove.iterator(); i.hasNext();)
            {
                String lineToRemove = (String) i.next();
                if (testLine.indexOf(lineToRemove) >= 0)
                {
                    this._removedLines++;
                    removeLine = true;
                    break;
                }
            }
            if (!removeLine)
            {
                // getNewLine is appended only when reader.lastLineEnded is set, so a final line
                // read without a terminator is written without one.
                if (reader.lastLineEnded)
                {
                    returnValue.append(line + this.getNewLine());
                }
                else
                {
                    returnValue.append(line);
                }
            }
        }
        return returnValue;
    }



    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.removelineswithmultipleparameters.command.line.help");
    }



    @Override
    public final String getAuxiliarPath()
    {
        return Messages.get("filter.removelineswithmultipleparameters.example.auxiliar.input");
    }



    @Override
    public final String getMainPath()
    {
        return Messages.get("filter.removelineswithmultipleparameters.example.main.input");
    }



    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.removelineswithmultipleparameters.example.output");
    }



    @Override
    public final String getCommandName()
    {
        return "RmMult"; //$NON-NLS-1$
    }



    @Override
    public final FilterOption[] getOptions()
    {
        // The icon entry is chosen at each call and follows the current demonstration setting.
        return new FilterOption[] {FilterOption.WORK_ON_DUAL_PANE, FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
    }



    @Override
    public final String getText()
    {
        return Messages.get("filter.removelineswithmultipleparameters.report", String.valueOf(this._removedLines));
    }
}
