package unnamed;

import java.util.ArrayList;

public final class LineSimilaritiesFilter
                  extends AbstractFilter
                  implements FilePaths, FilterOptionsSource
{
  /**
   * Both fields are filled before the thread starts, which hands them to the progress frame.
   */
  String[] lines;
  boolean  caseSensitive = false;

  /**
   * Returns label associated with this filter.
   *
   * @return Corresponding label.
   */
  @Override
  public final String getName2()
  {
    return Messages.get("filter.linesimilaritiesfilter.label");
  }

  /**
   * Returns the instructions for the filter.
   *
   * @return Corresponding text message.
   */
  @Override
  public final String getHelp()
  {
    return Messages.get("filter.linesimilaritiesfilter.instructions");
  }

  /**
   * Returns the short description of the filter.
   *
   * @return Corresponding text message.
   */
  @Override
  public final String getTitle()
  {
    return Messages.get("filter.linesimilaritiesfilter.small.description");
  }

  /**
   * Returns the level of user who can use the filter.
   *
   * @return Corresponding value.
   */
  @Override
  public final FilterCategory getSettings()
  {
    return FilterCategory.GENERAL_USER;
  }

  /**
   * Returns the array of fields used by the filter.
   *
   * @return Corresponding array of field values.
   */
  @Override
  public final FieldKind[] getParameters()
  {
    // These per-field arrays line up by index; each holds one entry for the single check box.
    FieldKind[] retValue =
                  { FieldKind.CHECK_BOX_1 };

    return retValue;
  }

  /**
   * Returns the array of verification criteria for field values typed
   * by filter users.
   *
   * @return Corresponding array of validators.
   */
  @Override
  public final ParameterKind[] getValidators()
  {
    ParameterKind[] retValue =
                      { ParameterKind.NOT_RELEVANT };

    return retValue;
  }

  /**
   * Returns whether each filter field must have a value filled.
   *
   * @return Corresponding value.
   */
  @Override
  public final SwitchSpec[] getFields()
  {
    SwitchSpec[] retValue =
    { SwitchSpec.REQUIRED };

    return retValue;
  }

  /**
   * Returns the array of field names.
   *
   * @return Corresponding array of names.
   */
  @Override
  public final String[] getKeywords()
  {
    String[] retValue =
                 { Messages.get("filter.linesimilaritiesfilter.checkbox1") };

    return retValue;
  }

  /**
   * Returns the array of field tooltips.
   *
   * @return Corresponding array of tooltips.
   */
  @Override
  public final String[] getExamples()
  {
    String[] retValue =
                 { Messages.get("filter.linesimilaritiesfilter.checkbox1.tooltip") };

    return retValue;
  }

  /**
   * Returns the array of filter options that configure special behavior
   * associated to a filter.
   *
   * @return Corresponding array of options.
   */
  @Override
  public final FilterOption[] getOptions()
  {
    FilterOption[] retValue =
    {
      FilterOption.WORK_ONLY_ON_TEXT,
      Settings.isDemonstration() ?
        FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
    };

    return retValue;
  }

  /**
   * Collects the non-empty lines of the text and starts the similarity
   * analysis in a separate thread.
   *
   * @param sourceText Original text to be processed.
   *
   * @param targetText StringBuffer object where output result must be placed.
   *
   * @return An empty buffer.
   */
  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    // Lines are trimmed and blanks dropped, so line numbers in the report count only non-empty
    // lines, not source lines.
    LineReader       lineReader = new LineReader(sourceText);
    ArrayList<String> validLines = new ArrayList<String>();
    StringBuffer     retValue   = new StringBuffer();

    while (lineReader.hasMoreTokens() == true)
    {
      String line = lineReader.nextToken().trim();

      if ("".equals(line) == false)
      {
        validLines.add(line);
      }
    }

    // Fewer than three usable lines is rejected before any window opens.
    if (validLines.size() < 3)
    {
      throw new DetailedException(Messages.get("filter.linesimilaritiesfilter.exception"));
    }

    // initialize list of lines
    this.lines = new String[validLines.size()];
    // Passing a correctly sized array lets toArray fill it rather than allocate a new one.
    this.lines = validLines.toArray(this.lines);

    // read case sensitivity option
    this.caseSensitive = this.trimmed;

    // run the analysis in its own thread
    LineSimilaritiesThread t =
      new LineSimilaritiesThread(this);

    // Returns at once; the analysis runs and reports in its own window, and the returned buffer
    // stays empty.
    t.start();

    return retValue;
  }

  /**
   * Returns path to the original file that can be used as auxiliar input.
   *
   * @return Corresponding path name.
   */
  @Override
  public final String getAuxiliarPath()
  {
    return new String();
  }

  /**
   * Returns path to the original file showing an example handled by the filter.
   *
   * @return Corresponding path name.
   */
  @Override
  public final String getMainPath()
  {
    return Messages.get("filter.linesimilaritiesfilter.example.main.input");
  }

  /**
   * Returns path to the expected result in the output panel after processing
   * a text by the filter.
   *
   * @return Corresponding path name.
   */
  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.linesimilaritiesfilter.example.output");
  }
}
