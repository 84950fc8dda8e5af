/*
 * Replaces every match of a regular expression in a text segment with a replacement string, using
 * headerText as the pattern and footerText as the replacement. The descriptor methods return fixed
 * metadata and message-bundle texts for two fields. applyToSegment does the work and records how
 * many matches it replaced, which getText later reports. Call applyToSegment before getText so the
 * count belongs to the segment just processed.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Esta clase reemplaza un patron identificado por una expresión regular por
//  otro string, en todo el texto

public final class RegexReplaceFilter extends AbstractFilter
        implements FilePaths, TextSupplier,
                FilterOptionsSource,
                    CommandFilter {


    /**
     * Number of matches replaced by the latest applyToSegment run that got past the demonstration
     * check; reset to zero at the start of that run.
     */
    private int replacementCount = 0;

    public RegexReplaceFilter() {
        return;
    }

    // Labels
    @Override
    public final String getName2() {

        return Messages.get("filter.regularexpressionreplacement.label");
    }

    @Override
    public final String getTitle() {

        return Messages.get("filter.regularexpressionreplacement.tooltip");
    }

    @Override
    public final String getHelp() {
        return Messages.get("filter.regularexpressionreplacement.instructions");
    }

    // User level
    @Override
    public final FilterCategory getSettings() {
        return FilterCategory.ADVANCED_TECHNICAL;
    }

    // Datos de entrada
    @Override
    public final FieldKind[] getParameters() {
        // Two fields; getValidators, getFields, getKeywords and getExamples each return two
        // entries as well.
        FieldKind fields[] = {FieldKind.INPUT_FIELD_1,
                                FieldKind.INPUT_FIELD_2};
        return fields;
    }

    @Override
    public final ParameterKind[] getValidators() {
        ParameterKind parameterKinds[] =
                {ParameterKind.ANYTHING,
                    ParameterKind.ANYTHING};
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
        String items[] = {Messages.get("filter.regularexpressionreplacement.field1"),
                Messages.get("filter.regularexpressionreplacement.field2")};
        return items;
    }

    @Override
    public final String[] getExamples() {
        String items[] = {Messages.get("filter.regularexpressionreplacement.field1.tooltip"),
                Messages.get("filter.regularexpressionreplacement.field2.tooltip")};
        return items;
    }

    // Propiedades del filtro
    @Override
    public final FilterOption[] getOptions() {
        // The icon entry reads Settings.isDemonstration() on every call, not once.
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

        replacementCount = 0;
        Pattern pattern = null;
        String key = null;

        StringBuffer result = new StringBuffer();

        // A null or empty pattern is rejected before compiling, since an empty pattern matches the
        // empty string at every position.
        if ((key = headerText) == null || "".equals(key)) {
            throw new DetailedException(Messages.get("filter.regularexpressionreplacement.exception1"));
        }
        try {

            pattern = Pattern.compile(key);
            Matcher match = pattern.matcher(input);
            while (match.find()) {
                // The replacement goes through Matcher.appendReplacement, so $n group references
                // and backslashes in footerText are interpreted. For example, pattern \d+ with
                // replacement # turns a1b22 into a#b# and leaves the count at 2.
                match.appendReplacement(result, footerText);
                replacementCount++;
            }
            // Copies the text after the last match; without this step everything past that point
            // would be lost.
            match.appendTail(result);
        }
        catch (Exception exception) {
            // Any failure, including a malformed pattern or a bad group reference in the
            // replacement, becomes a DetailedException carrying the pattern and the original
            // message.
            throw new DetailedException(Messages.format("filter.regularexpressionreplacement.exception2",
                                        headerText, exception.getMessage()));
        }
        return result;
    }

    // Related with command line
    @Override
    public final String getCommandLineHelp() {
        return Messages.get("filter.regularexpressionreplacement.command.line.help");
    }


    @Override
    public final String getAuxiliarPath() {
        return new String();
    }

    @Override
    public final String getMainPath() {
        return Messages.get("filter.regularexpressionreplacement.example.main.input");
    }

    @Override
    public final String getOutputPath() {
        return Messages.get("filter.regularexpressionreplacement.example.output");
    }

    // Retorna el nombre del comando en la linea de comandos
    @Override
    public final String getCommandName() {
        return "RegE";
    }


    // Report output
    @Override
    public final String getText() {
        return Messages.get("filter.regularexpressionreplacement.report",
                    String.valueOf(replacementCount));
    }

}
