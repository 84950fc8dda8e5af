package unnamed;

import java.io.File;

/**
 * Builtin filter to generate MD5 checksums of files.
 */
public final class Md5Filter extends AbstractFilter implements FilePaths, StringTransform, FilterOptionsSource, CommandFilter {
// Methods
	/**
	 * Get the label of this filter.
	 * @return name for this pure filter
	 */
	@Override
	public final String getName2() {
		String title = Messages.get("filter.calculatemd5filter.label");
		return title;
	}
	
	/**
	 * Get the tooltip text of the filter.
	 * @return tooltip text
	 */
	@Override 
	public final String getTitle() {
		return Messages.get("filter.calculatemd5filter.tooltip");
	}

	/**
	 * Get help.
	 * @return help
	 */
	@Override
	public final String getHelp() {
		final String help = Messages.get("filter.calculatemd5filter.instructions");
		return help;
	}	

	/**
	 * Get setting for this pure filter.
	 * @return user level
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	/**
	 * Get parameters description.
	 * @return <code>new FieldKind[0]</code>.
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[0];
	}

	/**
	 * Get validators descriptions.
	 * @return <code>new ParameterKind[0]</code>.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[0];
}

	/**
	 * Get fields description.
	 * @return <code>new SwitchSpec[0]</code>.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[0];
	}

	/**
	 * Get keywords.
	 * @return <code>new String[0]</code>.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[0];
	}
	
// Methods for interface StringTransform
	/**
	 * Get examples.
	 * @return <code>new String[0]</code>.
	 */
	@Override
	public final String[] getExamples() {
		return new String[0];
	}
	
	/**
	 * convert method of interface StringTransform.
	 * @param mainInput String used as main input
	 * @param auxInput  String used as auxiliar input
	 * @return			new string
	 */
	@Override 
	public final String convert(String mainInput, String auxInput) {
		// In demonstration mode no file is touched and the result is always empty.
		if (Settings.isDemonstration())	{
			return new String();
		}
		
		final StringBuffer out = new StringBuffer();
	    final LineReader flr = new LineReader(new StringBuffer(mainInput));
	    // One token per input line; empty input yields an empty string.
	    while (flr.hasMoreTokens()) {
	    	final String actualLine = flr.nextToken();

	        final File file = new File(actualLine);
	        
	        // Lines that do not name an existing regular file, such as directories, are skipped
	        // silently.
	        if (!file.isFile() || !file.exists()) {
	    		continue;
	        }
	        
	        // Relative input lines resolve against the working directory; the absolute path is
	        // what gets reported.
	        final File fichero = file.getAbsoluteFile();
	        String actualPath = fichero.toString();
	        
	        // The absolute path, not the raw input line, is what md5Hex receives.
	        final String md5 = AppUtils.md5Hex(actualPath);
	        
	        // Each result is one line, e.g. "<hash> - /tmp/a.txt" followed by getNewLine().
	        out.append(""+ md5 +" - "+ actualPath +
	        		getNewLine());
	    }
	    
	    return out.toString();
	}  

	/**
	 * auxiliarPath method of interface FilePaths.
	 * @return "".
	 */
	@Override
	public final String getAuxiliarPath() {
		return new String();
	}
	
	/**
	 * mainPath method of interface FilePaths.    
	 * @return example main input.
	 */
	@Override
	public final String getMainPath() {
		String mainPath = Messages.get("filter.calculatemd5filter.example.main.input");
		return mainPath;
	}
 
	/**
	 * outputPath method of interface FilePaths.
	 * @return "".
	 */
	@Override
	public final String getOutputPath() {
		return new String();
	}

	/**
	 * Get list of options for this filter.
	 * @return dynamic array with options
	 */
	@Override
	public final FilterOption [] getOptions() {
		// Only the icon entry depends on demonstration mode; the first three options are fixed.
		return new FilterOption [] { 
			FilterOption.DO_NOT_SHOW_TARGET_DIRECTORY,				
			FilterOption.BINARY_RECEIVE_FULL_FILE_LIST,
			FilterOption.BINARY_FILTER_GENERATE_OUTPUT_CONTENT,
			Settings.isDemonstration() ? 
					FilterOption.DEMONSTRATION_ICON 
				: 
					FilterOption.NORMAL_ICON };
	}
	
	/**
	 * Get help to command line usage.
	 * @return command line help
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.calculatemd5filter.command.line.help");
	}
	
	/**
	 * Identify command to invoke this filter.
	 * @return identificator for command
	 */
	@Override
	public final String getCommandName() {
		// Changing this string changes the name by which the filter is invoked as a command.
		return "MD5";
	}
}
