package unnamed;

import java.util.ArrayList;

/**
 * Formats the words of each line as a text table (TableFormatDialog): the user picks
 * the border style and the alignment, and the table goes to the output.
 */
public final class TableFormatFilter
                  extends AbstractFilter
                  implements FilePaths, FilterOptionsSource
{
  @Override
  public final String getName2()
  {
    return Messages.get("filter.tableformat.label");
  }

  @Override
  public final String getHelp()
  {
    return Messages.get("filter.tableformat.instructions");
  }

  @Override
  public final String getTitle()
  {
    return Messages.get("filter.tableformat.tooltip");
  }

  @Override
  public final FilterCategory getSettings()
  {
    return FilterCategory.GENERAL_USER;
  }

  @Override
  public final FieldKind[] getParameters()
  {
    return new FieldKind[] {};
  }

  @Override
  public final ParameterKind[] getValidators()
  {
    return new ParameterKind[] {};
  }

  @Override
  public final SwitchSpec[] getFields()
  {
    return new SwitchSpec[] {};
  }

  @Override
  public final String[] getKeywords()
  {
    return new String[] {};
  }

  @Override
  public final String[] getExamples()
  {
    return new String[] {};
  }

  /**
   * Window only (no command name): the filter opens its dialog on the text.
   *
   * @return Corresponding array of options.
   */
  @Override
  public final FilterOption[] getOptions()
  {
    FilterOption[] retValue =
    { FilterOption.WORK_ONLY_ON_TEXT, FilterOption.NORMAL_ICON };

    return retValue;
  }

  /**
   * Opens the table format dialog on the words of the text and returns the
   * table (empty when the dialog is cancelled).
   */
  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    String[][] table = toTable(sourceText);

    if (table.length == 0)
    {
      throw new DetailedException(Messages.get("filter.tableformat.exception"));
    }

    TableFormatDialog formatDialog =
      new TableFormatDialog(this.dialog, Messages.get("filter.tableformat.title"), table, getNewLine());
    StringBuffer output = formatDialog.getOutput();

    formatDialog.dispose();

    return output;
  }

  /**
   * Splits the non-blank lines of the text into cells: at tabs when the
   * text has tabs, else at spaces. Short rows are filled with nulls, so
   * the table is rectangular.
   */
  static String[][] toTable(StringBuffer text)
  {
    ArrayList lines   = MoveCharactersFilter.splitLines(text);
    ArrayList rows    = new ArrayList();
    boolean   tabs    = text.indexOf("\t") >= 0;
    int       columns = 0;

    for (int i = 0; i < lines.size(); i++)
    {
      String line = (String) lines.get(i);

      if ("".equals(line.trim()) == false)
      {
        String[] cells = tabs ? line.split("\t", -1) : line.trim().split("\\s+");

        rows.add(cells);
        columns = Math.max(columns, cells.length);
      }
    }

    String[][] table = new String[rows.size()][columns];

    for (int i = 0; i < rows.size(); i++)
    {
      String[] cells = (String[]) rows.get(i);

      System.arraycopy(cells, 0, table[i], 0, cells.length);
    }

    return table;
  }

  @Override
  public final String getAuxiliarPath()
  {
    return new String();
  }

  @Override
  public final String getMainPath()
  {
    return Messages.get("filter.tableformat.example.main.input");
  }

  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.tableformat.example.output");
  }
}
