/*
 * For every line of a segment, removes up to a given number of the characters that sit just before
 * a fixed zero-based index, keeping the character at that index and everything after it.
 * applyToSegment reads the index from headerText and the count from footerText and validates both.
 * It then rewrites each line and totals the removed characters in removedCount for getText. It has
 * no demonstration-mode shortcut, and getOptions returns only the automatic-behaviour option.
 */
package unnamed;

// Esta clase quita los caracteres antes de una posicion para todas
//  la filas en un segmento

public final class RemoveCharsBeforePositionFilter extends AbstractFilter
        implements FilePaths, TextSupplier,
                FilterOptionsSource,
                    CommandFilter {


    /**
     * Total characters removed from the last processed segment; reset at the start of
     * applyToSegment.
     */
    private int removedCount = 0;

    public RemoveCharsBeforePositionFilter() {
        return;
    }

    // Labels
    @Override
    public final String getName2() {

        return Messages.get("filter.removecharactersbeforeposition.label");
    }

    @Override
    public final String getTitle() {

        return Messages.get("filter.removecharactersbeforeposition.tooltip");
    }

    @Override
    public final String getHelp() {
        return Messages.get("filter.removecharactersbeforeposition.instructions");
    }

    // User level
    @Override
    public final FilterCategory getSettings() {
        return FilterCategory.GENERAL_USER;
    }

    // Datos de entrada
    @Override
    public final FieldKind[] getParameters() {
        // Two inputs; the other descriptor arrays hold two entries each.
        FieldKind fields[] = {FieldKind.INPUT_FIELD_1,
                                FieldKind.INPUT_FIELD_2};
        return fields;
    }

    @Override
    public final ParameterKind[] getValidators() {
        ParameterKind parameterKinds[] =
                {ParameterKind.NUMBER_POSITION,
                        ParameterKind.NUMBER_GENERIC};
        return parameterKinds;
    }

    @Override
    public final SwitchSpec[] getFields() {
        SwitchSpec required[] = {SwitchSpec.REQUIRED,
                        SwitchSpec.OPTIONAL};
        return required;
    }

    @Override
    public final String[] getKeywords() {
        String items[] = {Messages.get("filter.removecharactersbeforeposition.field1"),
                Messages.get("filter.removecharactersbeforeposition.field2")};
        return items;
    }

    @Override
    public final String[] getExamples() {
        String items[] = {Messages.get("filter.removecharactersbeforeposition.field1.tooltip"),
                Messages.get("filter.removecharactersbeforeposition.field2.tooltip")};
        return items;
    }

    // Propiedades del filtro
    @Override
    public final FilterOption[] getOptions() {
        FilterOption alpha[] = {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
        return alpha;
        }


    @Override
    protected final StringBuffer applyToSegment(StringBuffer input,
            StringBuffer weight) throws DetailedException {

        removedCount = 0;

        // The index is required: an empty or non-numeric value fails parseInt and is reported with
        // the text given.
        String content = headerText.trim();
        int truePosition;
        try {
            truePosition = Integer.parseInt(content);
        }

        // Si no es valor numerico...
        catch (NumberFormatException exception) {
            throw new DetailedException(Messages.get("filter.removecharactersbeforeposition.exception",
                                        content));
        }

        // Si no es valido..
        if (truePosition < 0) {
            // Negative indexes are rejected. Zero is accepted: with index 0 the limit is 0, so
            // lines are kept whole.
            throw new DetailedException(Messages.get("filter.removecharactersbeforeposition.exception",
                                        content));
        }


        int originalAmount;

        content = footerText.trim();
        // Si está vacio...
        if ("".equals(content)) {
            // An empty count means no limit: 999999 drives the limit to 0, so for any smaller
            // index everything before it goes.
            originalAmount = 999999;
        }
        else {
            // Si no es valor numerico...
            try {
                originalAmount = Integer.parseInt(content);
            }
            catch (NumberFormatException exception) {
                throw new DetailedException(Messages.get("filter.removecharactersbeforeposition.exception2",
                                            content));
            }

            // Si no es valido..
            if (originalAmount <= 0) {
                throw new DetailedException(Messages.get("filter.removecharactersbeforeposition.exception2",
                                            content));
            }
        }

        StringBuffer result = new StringBuffer();
        LineReader lineReader = new LineReader(input);
        while (lineReader.hasMoreTokens()) {
            String currentItem = lineReader.nextToken();

            // limit is where the removed run begins, clamped at 0 so that a count larger than the
            // index stays in range.
            int limit = truePosition - originalAmount;
            if (limit < 0) {
                limit = 0;
            }

            int size = currentItem.length();

            // Keeps the characters before limit and those from the index on. Example: ABCDEFGH
            // with index 5 and count 2 gives limit 3, so ABC plus FGH yields ABCFGH and adds 2.
            if (truePosition <= currentItem.length()) {
                currentItem = currentItem.substring(0, limit) +
                        currentItem.substring(truePosition);
            }
            else {
                // A line shorter than the index is cut back to limit characters: ABCD with index 5
                // and count 2 becomes ABC. A line shorter than limit is left as it is.
                if (limit <= currentItem.length()) {
                    currentItem = currentItem.substring(0, limit);
                }
            }

            // Unchanged lines add zero to the count.
            removedCount += (size - currentItem.length());

            // The line break is restored through getNewLine only when LineReader reports this line
            // had one.
            if (lineReader.lastLineEnded) {
                result.append(currentItem + getNewLine());
            } else {
                result.append(currentItem);
            }
        }

        return result;
    }

    // Related with command line
    @Override
    public final String getCommandLineHelp() {
        return Messages.get("filter.removecharactersbeforeposition.command.line.help");
    }


    @Override
    public final String getAuxiliarPath() {
        return new String();
    }

    @Override
    public final String getMainPath() {
        return Messages.get("filter.removecharactersbeforeposition.example.main.input");
    }

    @Override
    public final String getOutputPath() {
        return Messages.get("filter.removecharactersbeforeposition.example.output");
    }

    // Retorna el nombre del comando en la linea de comandos
    @Override
    public final String getCommandName() {
        return "RemPB";
    }


    // Report output
    @Override
    public final String getText() {
        // Reports removedCount from the latest applyToSegment call.
        return Messages.get("filter.removecharactersbeforeposition.report",
                    String.valueOf(removedCount));
    }

}
