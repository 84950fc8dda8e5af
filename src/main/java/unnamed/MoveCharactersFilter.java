package unnamed;

import java.util.ArrayList;

/**
 * Shows the text as a grid of characters; the arrow keys move the selected characters
 * (FilterDialog), and the moved text goes to the output.
 */
public final class MoveCharactersFilter
                  extends AbstractFilter
                  implements FilePaths, FilterOptionsSource
{
  @Override
  public final String getName2()
  {
    return Messages.get("filter.movecharacters.label");
  }

  @Override
  public final String getHelp()
  {
    return Messages.get("filter.movecharacters.instructions");
  }

  @Override
  public final String getTitle()
  {
    return Messages.get("filter.movecharacters.tooltip");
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
   * Opens the character grid on the text and returns the text of the grid
   * after the user has moved its characters.
   */
  @Override
  protected final StringBuffer applyToSegment(StringBuffer sourceText,
                                              StringBuffer targetText)
                                 throws DetailedException
  {
    if (maxLength(splitLines(sourceText)) == 0)
    {
      throw new DetailedException(Messages.get("filter.movecharacters.exception"));
    }

    TextGridDialog gridDialog =
      new TextGridDialog(this.dialog, Messages.get("filter.movecharacters.title"), sourceText);
    String text = gridDialog.getText(getNewLine());

    gridDialog.dispose();

    return new StringBuffer(text);
  }

  /**
   * Splits a text into its lines (without line separators).
   */
  static ArrayList splitLines(StringBuffer text)
  {
    LineReader lineReader = new LineReader(text);
    ArrayList  lines      = new ArrayList();

    while (lineReader.hasMoreTokens() == true)
    {
      lines.add(lineReader.nextToken());
    }

    return lines;
  }

  /**
   * Returns the length of the longest of the lines.
   */
  static int maxLength(ArrayList lines)
  {
    int max = 0;

    for (int i = 0; i < lines.size(); i++)
    {
      max = Math.max(max, ((String) lines.get(i)).length());
    }

    return max;
  }

  /**
   * Returns the text of the grid rows (lists of cells), one line per row,
   * without the spaces that pad the rows on the right.
   */
  static String gridText(ArrayList rows, String newLine)
  {
    StringBuffer buffer = new StringBuffer();

    for (int i = 0; i < rows.size(); i++)
    {
      ArrayList    row  = (ArrayList) rows.get(i);
      StringBuffer line = new StringBuffer();

      for (int k = 0; k < row.size(); k++)
      {
        line.append(((Cell) row.get(k)).getText());
      }

      if (i > 0)
      {
        buffer.append(newLine);
      }

      buffer.append(line.toString().replaceAll("\\s+$", ""));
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
    return Messages.get("filter.movecharacters.example.main.input");
  }

  @Override
  public final String getOutputPath()
  {
    return Messages.get("filter.movecharacters.example.output");
  }
}
