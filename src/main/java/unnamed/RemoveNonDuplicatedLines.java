/*
 * Keeps one copy of each line that occurs more than once, drops every line that occurs only once,
 * and counts each dropped line. It reads the text twice. The first pass sorts line keys into all
 * lines and duplicates. The second pass writes the first occurrence of each duplicate in its
 * original position and counts the rest. keepLines makes the key the trimmed line, and trimmed
 * lets blank lines bypass the test. The written line is always the untouched original, and getText
 * reports the count of the latest run.
 */
package unnamed;

import java.util.Hashtable;

public final class RemoveNonDuplicatedLines extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter
{
    /**
     * Lines dropped by the latest run, including the later copies of duplicated lines.
     */
    private int _removedLines = 0;
    


    @Override
    public final String getName2()
    {
        return Messages.get("filter.removenonduplicatedlines.label");
    }
    
    
    
    @Override
    public final String getTitle()
    {
        return Messages.get("filter.removenonduplicatedlines.tooltip");
    }
    
    
    
    @Override
    public final String getHelp()
    {
        return Messages.get("filter.removenonduplicatedlines.instructions");
    }
    
    
    
    @Override
    public final FilterCategory getSettings()
    {
        return FilterCategory.GENERAL_USER;
    }



    @Override
    public final FieldKind[] getParameters()
    {
        return new FieldKind[] {FieldKind.CHECK_BOX_1, FieldKind.CHECK_BOX_2};
    }
    


    @Override
    public final ParameterKind[] getValidators()
    {
        return new ParameterKind[] {ParameterKind.NOT_RELEVANT, ParameterKind.NOT_RELEVANT};
    }
    

    
    @Override
    public final SwitchSpec[] getFields()
    {
        return new SwitchSpec[] {SwitchSpec.REQUIRED, SwitchSpec.REQUIRED};
    }
    
    
    
    @Override
    public final String[] getKeywords() 
    {
        return new String[] {Messages.get("filter.removenonduplicatedlines.checkbox1"), 
                             Messages.get("filter.removenonduplicatedlines.checkbox2")};
    }
    


    @Override
    public final String[] getExamples()
    {
        return new String[] { Messages.get("filter.removenonduplicatedlines.checkbox1.tooltip"), 
                              Messages.get("filter.removenonduplicatedlines.checkbox2.tooltip") };
    }
    


    @Override
    public final FilterOption[] getOptions()
    {
        return new FilterOption[] {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR, Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
    }



    @Override
    protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer parameters) 
    {
        if (Settings.isDemonstration())
        {
            // Demonstration mode returns a fixed message and leaves the counter from the previous
            // run.
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }
        
        this._removedLines = 0;
        
        StringBuffer returnValue = new StringBuffer();      
        LineReader reader = new LineReader(text);
        // Each table maps a line's hashCode to the line itself. Hashtable.contains searches the
        // stored values, so the membership tests below compare the line strings by scanning the
        // table.
        Hashtable allLines = new Hashtable();
        Hashtable duplicatedLines = new Hashtable();
        String key;
        // First pass: collect the lines that occur more than once
        while (reader.hasMoreTokens()) 
        { 
            // With keepLines set, '  x' and 'x' share the key 'x' and count as duplicates of each
            // other.
            key = this.keepLines ? reader.nextToken().trim() : reader.nextToken(); 
            // With trimmed set, an empty key is skipped here and is never marked as duplicated.
            if (this.trimmed && key.equals(new String()))
            {
                continue;
            }
            else if (allLines.contains(key)) 
            { 
                duplicatedLines.put(new Integer(key.hashCode()), key); 
            } else { 
                allLines.put(new Integer(key.hashCode()), key);
            }
        }

        
        // Second pass: keep only the first occurrence of each duplicated line
        reader = new LineReader(text);
        Hashtable nonDuplicatedLines = new Hashtable();
        while (reader.hasMoreTokens()) 
        { 
            String line;
            key = this.keepLines ? (line = reader.nextToken()).trim() : (line = reader.nextToken()); 
            // When trimmed is set, lines that are blank after trimming are written unchanged and
            // not counted, so they survive even if they occur once.
            if (this.trimmed && line.trim().equals(new String())) 
            { 
                if (reader.lastLineEnded)
                {
                    returnValue.append(line + this.getNewLine());
                }
                else 
                { 
                    returnValue.append(line);
                }
                continue;
            }
            // Worked example with keepLines set: lines 'a', 'b', ' a', 'a' give the duplicate key
            // 'a'. The first 'a' is written, then 'b', ' a' and the last 'a' are dropped, so the
            // count is 3.
            if (duplicatedLines.contains(key))
            {
                // nonDuplicatedLines records keys that have already been written, so only the
                // first copy passes.
                if (!nonDuplicatedLines.contains(key))
                {
                    nonDuplicatedLines.put(new Integer(key.hashCode()), key);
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
            } else {
                // A line seen only once in the first pass is dropped.
                this._removedLines++;
            }
            
        }
        return new StringBuffer(returnValue);
    }
    
    
    
    @Override
    public final String getCommandLineHelp()
    {
        return Messages.get("filter.removenonduplicatedlines.command.line.help");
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
        return Messages.get("filter.removenonduplicatedlines.example.main.input");
    }
    
    
    
    @Override
    public final String getOutputPath()
    {
        return Messages.get("filter.removenonduplicatedlines.example.output");
    }
    
    
    
    @Override
    public final String getCommandName()
    {
        return "EliN";
    }
    
    
    
    @Override
    public final String getText()
    {
        return Messages.get("filter.removenonduplicatedlines.report", String.valueOf(this._removedLines));
    }
}
