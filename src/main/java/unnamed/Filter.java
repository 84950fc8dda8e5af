package unnamed;

import javax.swing.JDialog;

/**
 * The interface every filter of this application implements.
 */
public interface Filter
{
    /**
     * Returns the name of this filter.
     * 
     * @return The name.
     */
    String getName2();

    /**
     * Returns the title of this filter.
     * 
     * @return The title.
     */
    String getTitle();

    /**
     * Returns the help text of this filter.
     * 
     * @return The help text.
     */
    String getHelp();

    /**
     * Indicates the settings of this filter.
     * 
     * @return The settings.
     */
    FilterCategory getSettings();

    /**
     * Indicates the parameters this filter relies on.
     * 
     * @return The parameters.
     */
    FieldKind[] getParameters();

    /**
     * Indicates which fields are to be displayed.
     * 
     * @return The fields.
     */
    SwitchSpec[] getFields();

    /**
     * Indicates which validations are to be done.
     * 
     * @return The validations.
     */
    ParameterKind[] getValidators();

    /**
     * Returns a list of keywords for this filter.
     * 
     * @return The keywords.
     */
    String[] getKeywords();

    /**
     * Returns examples of how to use this filter.
     * 
     * @return The examples.
     */
    String[] getExamples();

    /**
     * Assigns the parent dialog.
     * 
     * @param parent
     *            The parent dialog.
     */
    void setDialog(final JDialog parent);

    /**
     * Applies this filter to the given text range.
     * 
     * @param buffer
     *            The input text.
     * @param matchedBuff
     *            A secondary buffer passed to the filter.
     * @param firstLine
     *            The start of the range.
     * @param lastLine
     *            The end of the range.
     * @return The filtered text.
     */
    StringBuffer filterRange(final StringBuffer buffer,
            final StringBuffer matchedBuff, final int firstLine,
            final int lastLine) throws DetailedException;
} // Filter
