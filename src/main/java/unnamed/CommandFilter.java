package unnamed;

/**
 * A filter that can be invoked by a command name.
 */
public interface CommandFilter {
// Methods
	public String getCommandLineHelp();
	
	/**
	 * Get the tooltip text of the filter.
	 * @return tooltip text
	 */
	public String getTitle();
	
	/**
	 * Identify command to invoke this filter.
	 * @return identificator for command
	 */
	public String getCommandName();

}
