package unnamed;

import java.util.ArrayList;

/**
 * Shows the characters of the text in a grid with a table of columns (ColumnDialog with
 * field editing); the selected characters become columns, and the columns, joined by tabs, go to the output.
 */
public final class EditColumnsFilter
                  extends AbstractFilter
                  implements FilePaths, FilterOptionsSource
{
  @Override
  public final String getName2()
  {
    return Messages.get("filter.editcolumns.label");
  }

  @Override
  public final String getHelp()
  {
    return Messages.get("filter.editcolumns.instructions");
  }

  @Override
  public final String getTitle()
  {
    return Messages.get("filter.editcolumns.tooltip");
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
   * Opens the column editor on the text and returns the columns of its
   * table, line by line, joined by tabs.
   */
  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    if (MoveCharactersFilter.maxLength(MoveCharactersFilter.splitLines(sourceText)) == 0)
    {
      throw new DetailedException(Messages.get("filter.editcolumns.exception"));
    }

    TextColumnDialog columnDialog =
      new TextColumnDialog(this.dialog, Messages.get("filter.editcolumns.title"), sourceText, true);
    String text = columnDialog.getColumnText(getNewLine());

    columnDialog.dispose();

    return new StringBuffer(text);
  }

  /**
   * Returns the columns (each a list per line of cell lists) line by line,
   * the columns of a line joined by tabs; lines empty in every column are
   * left out.
   */
  static String columnText(ArrayList columns, String newLine)
  {
    StringBuffer buffer = new StringBuffer();
    boolean      first  = true;
    int          lines  = (columns.size() == 0) ? 0 : ((ArrayList) columns.get(0)).size();

    for (int i = 0; i < lines; i++)
    {
      StringBuffer line  = new StringBuffer();
      boolean      empty = true;

      for (int c = 0; c < columns.size(); c++)
      {
        ArrayList cells = (ArrayList) ((ArrayList) columns.get(c)).get(i);

        if (c > 0)
        {
          line.append("\t");
        }

        for (int k = 0; k < cells.size(); k++)
        {
          line.append(((Cell) cells.get(k)).getText());
          empty = false;
        }
      }

      if (empty == false)
      {
        if (first == false)
        {
          buffer.append(newLine);
        }

        buffer.append(line);
        first = false;
      }
    }

    return buffer.toString();
  }

  @Override
  public final String getAuxiliarPath()
  {
    return new String();
  }

  @Override
  public final String getMainPath()
  {
    return Messages.get("filter.editcolumns.example.main.input");
  }

  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.editcolumns.example.output");
  }
}
