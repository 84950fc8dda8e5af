/*
 * For each line of a segment, finds a key string and removes up to a given number of the
 * characters that follow it, keeping the key itself. The key is the first occurrence, or the n-th
 * one when an occurrence number is given. applyToSegment parses and validates the amount and the
 * occurrence number from the inherited footerText and suffixText fields, walks the lines with a
 * LineReader, and adds up the removed characters in removedCount for getText. The other methods
 * return fixed field metadata and message texts for four inputs.
 */
package unnamed;

// Esta clase quita hasta una cantidad de caracteres despues de un parametro
//  en todas las filas de texto de un segmento

public final class RemoveCharsAfterParameterFilter extends AbstractFilter
        implements FilePaths, TextSupplier,
                FilterOptionsSource,
                    CommandFilter {


    /**
     * Characters removed across all lines of the last processed segment; reset when applyToSegment
     * starts.
     */
    private int removedCount = 0;

    public RemoveCharsAfterParameterFilter() {
        return;
    }

    // Labels
    @Override
    public final String getName2() {

        return Messages.get("filter.removecharactersafterparameter.label");
    }

    @Override
    public final String getTitle() {

        return Messages.get("filter.removecharactersafterparameter.tooltip");
    }

    @Override
    public final String getHelp() {
        return Messages.get("filter.removecharactersafterparameter.instructions");
    }

    // User level
    @Override
    public final FilterCategory getSettings() {
        return FilterCategory.GENERAL_USER;
    }

    // Datos de entrada
    @Override
    public final FieldKind[] getParameters() {
        // Four inputs; the validator, requirement, keyword and example arrays have four entries
        // each.
        FieldKind fields[] = {FieldKind.INPUT_FIELD_1,
                                FieldKind.INPUT_FIELD_2,
                                FieldKind.CHECK_BOX_1,
                                FieldKind.INPUT_FIELD_3};
        return fields;
    }

    @Override
    public final ParameterKind[] getValidators() {
        ParameterKind parameterKinds[] =
                {ParameterKind.ANYTHING,
                    ParameterKind.NUMBER_GENERIC,
                        ParameterKind.NOT_RELEVANT,
                            ParameterKind.NUMBER_GENERIC};
        return parameterKinds;
    }

    @Override
    public final SwitchSpec[] getFields() {
        SwitchSpec required[] = {SwitchSpec.REQUIRED,
                        SwitchSpec.OPTIONAL,
                            SwitchSpec.REQUIRED,
                                SwitchSpec.OPTIONAL};
        return required;
    }

    @Override
    public final String[] getKeywords() {
        String items[] = {Messages.get("filter.removecharactersafterparameter.field1"),
                Messages.get("filter.removecharactersafterparameter.field2"),
                Messages.get("filter.removecharactersafterparameter.checkbox1"),
                Messages.get("filter.removecharactersafterparameter.field3")};
        return items;
    }

    @Override
    public final String[] getExamples() {
        String items[] = {Messages.get("filter.removecharactersafterparameter.field1.tooltip"),
                Messages.get("filter.removecharactersafterparameter.field2.tooltip"),
                Messages.get("filter.removecharactersafterparameter.checkbox1.tooltip"),
                Messages.get("filter.removecharactersafterparameter.field3.tooltip")};
        return items;
    }

    // Propiedades del filtro
    @Override
    public final FilterOption[] getOptions() {
        // Only one option is returned here, with no icon entry, and applyToSegment has no
        // demonstration-mode shortcut.
        FilterOption alpha[] = {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
        return alpha;
        }


    @Override
    protected final StringBuffer applyToSegment(StringBuffer input,
            StringBuffer weight) throws DetailedException {

        removedCount = 0;
        String key = null;

        // The key comes from headerText and must be neither null nor empty.
        if ((key = headerText) == null || "".equals(key)) {
            throw new DetailedException(Messages.get("filter.removecharactersafterparameter.exception"));
        }

        int amount;

        String content = footerText.trim();
        // Si está vacio...
        if ("".equals(content)) {
            // An empty amount means no limit: 999999 makes the removal reach the end of every line
            // shorter than that.
            amount = 999999;
        }
        else {
            // Si no es valor numerico...
            try {
                amount = Integer.parseInt(content);
            }
            catch (NumberFormatException exception) {
                throw new DetailedException(Messages.get("filter.removecharactersafterparameter.exception2",
                                                            content));
            }

            // Si no es valido..
            if (amount <= 0) {
                // Zero and negative amounts are rejected; only positive counts pass.
                throw new DetailedException(Messages.get("filter.removecharactersafterparameter.exception2",
                                                            content));
            }
        }

        // -1 means no occurrence number was given, so the first match is used.
        int entryNumber = -1;

        content = suffixText.trim();
        // Si no está vacio...
        if (!("").equals(content)) {
            // Si no es valor numerico...
            try {
                entryNumber = Integer.parseInt(content);
            } catch (NumberFormatException exception) {
                throw new DetailedException(Messages.get("filter.removecharactersafterparameter.exception3",
                        content));
            }
            // Si no es valido..
            if (entryNumber <= 0) {
                throw new DetailedException(Messages.get("filter.removecharactersafterparameter.exception3",
                        content));
            }
        }
        StringBuffer result = new StringBuffer();
        LineReader lineReader = new LineReader(input);
        while (lineReader.hasMoreTokens()) {
            String currentItem = lineReader.nextToken();

            // Original length, kept to work out how many characters this line lost.
            int size = currentItem.length();
            int foundPosition = -1;

            if (entryNumber != -1) {
                int previousPosition = 0;
                // Loops entryNumber times; after a full run foundPosition holds the start of the
                // entryNumber-th occurrence. Example: key = in a=b=c with entryNumber 2 finds 1,
                // then 3.
                for (int i = 0; i < entryNumber; i++) {

                    // When trimmed is true the search uses String.indexOf with exact case;
                    // otherwise TextUtils.indexOfIgnoreCase is used. The single-search branch
                    // below makes the same choice.
                    if (trimmed) {
                        foundPosition = currentItem.indexOf(key, previousPosition);
                    }
                    else {
                        foundPosition = TextUtils.indexOfIgnoreCase(currentItem, key, previousPosition);
                    }
                    // If the line has fewer occurrences than requested, the line is left
                    // untouched.
                    if (foundPosition == -1) {
                        break;
                    }

                    // Each next search starts one character after the last match, so overlapping
                    // matches count: key aa in aaa is found at 0 and then at 1.
                    previousPosition = foundPosition + 1;

                    if (previousPosition > currentItem.length()) {
                        // Sabotea la busqueda
                        foundPosition = -1;
                        break;
                    }


                }
            }
            // Sin posicion
            else {
                if (trimmed) {
                    foundPosition = currentItem.indexOf(key);
                }
                else {
                    foundPosition = TextUtils.indexOfIgnoreCase(currentItem, key, 0);
                }
            }

            if (foundPosition >= 0) {
                // Removal starts right after the key and covers amount characters. Example: line
                // id=12345;x, key id=, amount 3 gives truePosition 3 and truePosition2 6. The
                // result is id=45;x, with 3 removed.
                int truePosition = foundPosition + key.length();

                int truePosition2 = foundPosition + key.length() + amount;


                // When the span reaches or passes the end of the line, everything after the key is
                // cut.
                if (truePosition2 >= currentItem.length()) {

                    currentItem = currentItem.substring(0, truePosition);

                } else {

                    currentItem =
                            currentItem.substring(0, truePosition) +
                            currentItem.substring(truePosition2);

                }
            }

            // Lines with no match add zero, as their length is unchanged.
            removedCount += (size - currentItem.length());

            // The line break is restored through getNewLine only when LineReader reports that this
            // line had one, so a final unterminated line stays unterminated.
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
        return Messages.get("filter.removecharactersafterparameter.command.line.help");
    }


    @Override
    public final String getAuxiliarPath() {
        return new String();
    }

    @Override
    public final String getMainPath() {
        return Messages.get("filter.removecharactersafterparameter.example.main.input");
    }

    @Override
    public final String getOutputPath() {
        return Messages.get("filter.removecharactersafterparameter.example.output");
    }

    // Retorna el nombre del comando en la linea de comandos
    @Override
    public final String getCommandName() {
        return "RemAP";
    }


    // Report output
    @Override
    public final String getText() {

        return Messages.get("filter.removecharactersafterparameter.report", String.valueOf(removedCount));
    }

}
