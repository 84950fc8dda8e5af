/*
 * Keeps the first line of every group of N consecutive lines and drops the rest, with N taken from
 * the optional numeric field (2 when left blank). applyToSegment resets and recounts
 * keptLineCount, which getText reports afterwards, so the report reflects the latest run. In
 * demonstration mode a fixed message is returned instead. The remaining methods supply the
 * localized label, help, field definitions, example paths and the command name.
 */
package unnamed;

public final class MaintainLinesAtRegularStepFilter
                  extends AbstractFilter
                  implements FilePaths, TextSupplier, FilterOptionsSource,
                             CommandFilter
{
  /**
   * Lines kept by the last non-demonstration run, read by getText.
   */
  private int keptLineCount = 0;

  @Override
  public final String getName2()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.label");
  }

  @Override
  public final String getTitle()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.tooltip");
  }

  @Override
  public final String getHelp()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.instructions");
  }

  @Override
  public final FilterCategory getSettings()
  {
    return FilterCategory.GENERAL_USER;
  }

  @Override
  public final FieldKind[] getParameters()
  {
    FieldKind[] retValue =
                  { FieldKind.INPUT_FIELD_1 };

    return retValue;
  }

  @Override
  public final ParameterKind[] getValidators()
  {
    ParameterKind[] retValue =
                      { ParameterKind.NUMBER_GENERIC };

    return retValue;
  }

  @Override
  public final SwitchSpec[] getFields()
  {
    SwitchSpec[] retValue =
    { SwitchSpec.OPTIONAL };

    return retValue;
  }

  @Override
  public final String[] getKeywords()
  {
    String[] retValue =
                 { Messages.get("filter.maintainlinesatregularstepfilter.field1") };

    return retValue;
  }

  @Override
  public final String[] getExamples()
  {
    String[] retValue =
                 { Messages.get("filter.maintainlinesatregularstepfilter.field1.tooltip") };

    return retValue;
  }

  @Override
  public final FilterOption[] getOptions()
  {
    FilterOption[] retValue =
    {
      FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
      Settings.isDemonstration() ?
        FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
    };

    return retValue;
  }

  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    // Returns before keptLineCount is reset, so getText still shows the previous run's count.
    if (Settings.isDemonstration() == true)
    {
      // this filter is disabled in demonstration version
      return new StringBuffer(Messages.get("filter.demonstration.text"));
    }

    this.keptLineCount = 0;

    // parse step
    int amount = 0;
    String errAmt = this.headerText.trim();

    if ("".equals(errAmt) == true)
    {
      amount = 2;
    }
    else
    {
      try
      {
        // parseInt rejects non-digits and values outside int range with exception1; zero or
        // negative values raise exception2, which passes through because the catch handles only
        // NumberFormatException.
        amount = Integer.parseInt(errAmt);

        if (amount <= 0)
        {
          throw
            new DetailedException(Messages.get("filter.maintainlinesatregularstepfilter.exception2",
                                               errAmt));
        }
      }
      catch (NumberFormatException exc)
      {
        throw
          new DetailedException(Messages.get("filter.maintainlinesatregularstepfilter.exception1",
                                             errAmt));
      }
    }

    StringBuffer retValue = new StringBuffer();
    LineReader   reader   = new LineReader(sourceText);
    int current = 0;

    while (reader.hasMoreTokens())
    {
      String line = reader.nextToken();

      if (current == 0)
      {
        this.keptLineCount++;

        // The filter's newline is appended only when reader.lastLineEnded is true; otherwise the
        // line is copied without one.
        if (reader.lastLineEnded == true)
        {
          retValue.append(line).append(this.getNewLine());
        }
        else
        {
          retValue.append(line);
        }
      }

      current++;

      if (current >= amount)
      {
        current = 0;
      }
    }

    return retValue;
  }

  @Override
  public final String getCommandLineHelp()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.command.line.help");
  }

  @Override
  public final String getAuxiliarPath()
  {
    return new String();
  }

  @Override
  public final String getMainPath()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.example.main.input");
  }

  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.example.output");
  }

  @Override
  public final String getCommandName()
  {
    return "MLnRS";
  }

  @Override
  public final String getText()
  {
    return Messages.get("filter.maintainlinesatregularstepfilter.report",
                        String.valueOf(this.keptLineCount));
  }
}
// public final class MaintainLinesAtRegularStepFilter
