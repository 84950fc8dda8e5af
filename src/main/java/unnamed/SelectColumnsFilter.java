package unnamed;

import java.util.ArrayList;

/**
 * Shows the characters of the text in a grid (ColumnDialog, select only); the characters
 * the user selects go to the output.
 */
public final class SelectColumnsFilter
                  extends AbstractFilter
                  implements FilePaths, FilterOptionsSource
{
  @Override
  public final String getName2()
  {
    return Messages.get("filter.selectcolumns.label");
  }

  @Override
  public final String getHelp()
  {
    return Messages.get("filter.selectcolumns.instructions");
  }

  @Override
  public final String getTitle()
  {
    return Messages.get("filter.selectcolumns.tooltip");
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
   * Opens the selection grid on the text and returns the selected
   * characters. Cancel or closing the dialog selects the whole text.
   */
  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    if (MoveCharactersFilter.maxLength(MoveCharactersFilter.splitLines(sourceText)) == 0)
    {
      throw new DetailedException(Messages.get("filter.selectcolumns.exception"));
    }

    TextColumnDialog columnDialog =
      new TextColumnDialog(this.dialog, Messages.get("filter.selectcolumns.title"), sourceText, false);
    String text = columnDialog.getSelectedText(getNewLine());

    columnDialog.dispose();

    return new StringBuffer(text);
  }

  /**
   * Returns the selected cells of each line (lists of cells); lines without
   * a selected cell are left out.
   */
  static String selectedText(ArrayList lines, String newLine)
  {
    StringBuffer buffer = new StringBuffer();
    boolean      first  = true;

    for (int i = 0; i < lines.size(); i++)
    {
      ArrayList    cells = (ArrayList) lines.get(i);
      StringBuffer line  = new StringBuffer();

      for (int k = 0; k < cells.size(); k++)
      {
        Cell cell = (Cell) cells.get(k);

        if (cell.isSelected())
        {
          line.append(cell.getText());
        }
      }

      if (line.length() > 0)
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
    return Messages.get("filter.selectcolumns.example.main.input");
  }

  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.selectcolumns.example.output");
  }
}
