/*
 * For every line of a segment, removes a run of characters that starts at a fixed zero-based index
 * and has a given length; lines shorter than that index are left unchanged. applyToSegment reads
 * the index from headerText and the length from footerText and validates both. It then rewrites
 * each line and adds up the removed characters in removedCount for getText. In demonstration mode
 * it returns only the demonstration text instead.
 */
package unnamed;

// Esta clase remueve una parte de todas las filas de texto en un segmento
//  identificado en una posición de caracter y una cantidad de caracteres,
//  cuando el texto pasa a más de esa posición

public final class RemoveCharsAfterPositionFilter extends AbstractFilter
        implements FilePaths, TextSupplier,
                FilterOptionsSource,
                    CommandFilter {


    /**
     * Total characters removed from the last processed segment; reset when applyToSegment gets
     * past the demonstration check.
     */
    private int removedCount = 0;

    public RemoveCharsAfterPositionFilter() {
        return;
    }

    // Labels
    @Override
    public final String getName2() {

        return Messages.get("filter.removecharactersafterposition.label");
    }

    @Override
    public final String getTitle() {

        return Messages.get("filter.removecharactersafterposition.tooltip");
    }

    @Override
    public final String getHelp() {
        return Messages.get("filter.removecharactersafterposition.instructions");
    }

    // User level
    @Override
    public final FilterCategory getSettings() {
        return FilterCategory.GENERAL_USER;
    }

    // Datos de entrada
    @Override
    public final FieldKind[] getParameters() {
        // Two inputs; each of the other descriptor arrays also has two entries.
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
        String items[] = {Messages.get("filter.removecharactersafterposition.field1"),
                Messages.get("filter.removecharactersafterposition.field2")};
        return items;
    }

    @Override
    public final String[] getExamples() {
        String items[] = {Messages.get("filter.removecharactersafterposition.field1.tooltip"),
                Messages.get("filter.removecharactersafterposition.field2.tooltip")};
        return items;
    }

    // Propiedades del filtro
    @Override
    public final FilterOption[] getOptions() {
        // The icon entry depends on demonstration mode at the moment of the call.
        FilterOption alpha[] = {FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
                Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON :
                    FilterOption.NORMAL_ICON};
                return alpha;
        }


    @Override
    protected final StringBuffer applyToSegment(StringBuffer input,
            StringBuffer weight) throws DetailedException {

        // En modo demostracion devuelve solo el texto de demostracion
        if (Settings.isDemonstration()) {
            return new StringBuffer(Messages.get("filter.demonstration.text"));
        }

        removedCount = 0;

        // The index is required: an empty or non-numeric value fails parseInt and is reported with
        // the offending text.
        String content = headerText.trim();
        int truePosition;
        try {
            truePosition = Integer.parseInt(content);
        }

        // Si no es valor numerico...
        catch (NumberFormatException exception) {
            throw new DetailedException(Messages.get("filter.removecharactersafterposition.exception",
                                        content));
        }

        // Si no es valido..
        if (truePosition < 0) {
            // Negative indexes are rejected; zero is allowed and means removal starts at the first
            // character.
            throw new DetailedException(Messages.get("filter.removecharactersafterposition.exception",
                                        content));
        }


        int originalAmount;

        content = footerText.trim();
        // Si está vacio...
        if ("".equals(content)) {
            // An empty length means no limit: 999999 makes the removal run to the end of every
            // line shorter than that.
            originalAmount = 999999;
        }
        else {
            // Si no es valor numerico...
            try {
                originalAmount = Integer.parseInt(content);
            }
            catch (NumberFormatException exception) {
                throw new DetailedException(Messages.get("filter.removecharactersafterposition.exception2",
                                            content));
            }

            // Si no es valido..
            if (originalAmount <= 0) {
                // Only positive lengths are accepted.
                throw new DetailedException(Messages.get("filter.removecharactersafterposition.exception2",
                                            content));
            }
        }

        StringBuffer result = new StringBuffer();
        LineReader lineReader = new LineReader(input);
        while (lineReader.hasMoreTokens()) {
            String currentItem = lineReader.nextToken();

            // End of the removed span, clamped to the line length so substring never passes the
            // end. Example: index 0 and an empty length give 999999, clamped to the line length,
            // so the whole line is removed.
            int position = truePosition + originalAmount;
            if (position > currentItem.length()) {
                position = currentItem.length();
            }

            int size = currentItem.length();

            // Lines shorter than the start index are kept as they are, and a line exactly that
            // long is kept too, since the span is empty. Example: ABCDEFGH with index 2 and length
            // 3 gives end 5, so AB plus FGH yields ABFGH and adds 3 to the count.
            if (truePosition <= currentItem.length()) {
                currentItem =
                        currentItem.substring(0, truePosition) + currentItem.substring(position,
                                currentItem.length());
            }

            // Unchanged lines add zero.
            removedCount += (size - currentItem.length());

            // The line break is put back through getNewLine only when LineReader says this line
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
        return Messages.get("filter.removecharactersafterposition.command.line.help");
    }


    @Override
    public final String getAuxiliarPath() {
        return new String();
    }

    @Override
    public final String getMainPath() {
        return Messages.get("filter.removecharactersafterposition.example.main.input");
    }

    @Override
    public final String getOutputPath() {
        return Messages.get("filter.removecharactersafterposition.example.output");
    }

    // Retorna el nombre del comando en la linea de comandos
    @Override
    public final String getCommandName() {
        return "RemPA";
    }


    // Report output
    @Override
    public final String getText() {
        // Reports removedCount from the latest applyToSegment run, so call it after that method.
        return Messages.get("filter.removecharactersafterposition.report",
                    String.valueOf(removedCount));
    }

}
