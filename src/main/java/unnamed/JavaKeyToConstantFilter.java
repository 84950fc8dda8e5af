/*
 * Turns each non-blank input line into a Java String constant declaration and a matching
 * properties-style key line. applyToSegment builds the constant name by upper-casing letters and
 * digits and turning every other character into an underscore. It builds the value by keeping
 * letters and digits and putting a separator in place of every other character. The declarations
 * come first, then two line breaks, then one "value=" line per constant in input order.
 * resultCount, set during that pass, feeds the report from getText, while the other overrides
 * return message texts, descriptor arrays and example paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JavaKeyToConstantFilter extends AbstractFilter implements
        FilePaths, TextSupplier, FilterOptionsSource {

    /**
     * Number of constants produced by the latest applyToSegment call; it stays zero until one
     * runs.
     */
    private int resultCount = 0;

    @Override
    public final String getName2() {

        return Messages.get("filter.javakeytoconstantfilter.label");

    }

    @Override
    public final String getTitle() {

        return Messages.get("filter.javakeytoconstantfilter.tooltip");

    }

    @Override
    public final String getHelp() {

        return Messages.get("filter.javakeytoconstantfilter.instructions");

    }

    @Override
    public final FilterCategory getSettings() {

        return FilterCategory.ADVANCED_TECHNICAL;

    }

    @Override
    public final FieldKind[] getParameters() {

        return new FieldKind[] { FieldKind.INPUT_FIELD_1,
                FieldKind.CHECK_BOX_1 };

    }

    @Override
    public final ParameterKind[] getValidators() {

        return new ParameterKind[] { ParameterKind.ANYTHING,
                ParameterKind.NOT_RELEVANT };

    }

    @Override
    public final SwitchSpec[] getFields() {

        return new SwitchSpec[] { SwitchSpec.OPTIONAL, SwitchSpec.REQUIRED };

    }

    @Override
    public final String[] getKeywords() {

        return new String[] { Messages.get("filter.javakeytoconstantfilter.field.1"),
				 Messages.get("filter.javakeytoconstantfilter.checkbox.1") };

    }

    @Override
    public final String[] getExamples() {

        return new String[] {
        		Messages.get("filter.javakeytoconstantfilter.field.1.tooltip"),
				Messages.get("filter.javakeytoconstantfilter.checkbox.1.tooltip") };

    }

    @Override
    protected final StringBuffer applyToSegment(StringBuffer sbInput,
            StringBuffer other) {

        // In demonstration mode a fixed message replaces the output, and resultCount keeps its
        // previous value.
        if (Settings.isDemonstration()) {

            return new StringBuffer(Messages.get("filter.demonstration.text"));

        }

        // Reset on each call so that getText reports only this segment's count.
        resultCount = 0;

        StringBuffer sb = new StringBuffer();
        LineReader lr = new LineReader(sbInput);

        // Collects each generated value so that the key lines can be written after all
        // declarations, in the same order.
        ArrayList values = new ArrayList();

        while (lr.hasMoreTokens()) {

            String token = lr.nextToken();

            // Blank or whitespace-only lines produce no output and are not counted.
            if ("".equals(token.trim())) {

                continue;
            }

            // constant name: letters and digits upper-cased, anything else becomes '_'
            StringBuffer sbName = new StringBuffer();
            for (char c : token.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    sbName.append(Character.toUpperCase(c));
                } else {
                    sbName.append("_");
                }
            }

            // The separator defaults to a dot, and a non-blank headerText, trimmed, replaces it;
            // for example, token "my-key 1" with the default separator and trimmed false gives
            // name MY_KEY_1 and value "my.key.1".
            String header = ".";

            if (!"".equals(headerText.trim())) {

                header = headerText.trim();
            }

            // key value: anything that is not a letter or digit becomes the separator
            StringBuffer sbValue = new StringBuffer();
            for (char c : token.toCharArray()) {
                if (Character.isLetterOrDigit(c)) {
                    // The trimmed flag selects upper case for the value's letters; otherwise they
                    // are lower-cased.
                    sbValue.append(trimmed ? Character.toUpperCase(c) : Character.toLowerCase(c));
                } else {
                    sbValue.append(header);
                }
            }

            values.add(sbValue.toString());

            sb.append("public static final String ");

            sb.append(sbName);

            sb.append(" = \"" + sbValue.toString() + "\";");

            sb.append(getNewLine());

            resultCount++;
        }
        // Two line breaks always separate the declarations from the key list, even when no line
        // was converted.
        sb.append(getNewLine());
        sb.append(getNewLine());

        Iterator itValues = values.iterator();
        while (itValues.hasNext()) {

            // Each key line has an empty value after '=', for example "my.key.1=".
            sb.append((String) itValues.next() + "=" + getNewLine());
        }

        return sb;

    }

    @Override
    public final String getAuxiliarPath() {

        // This filter has no auxiliary example input, so an empty string is returned.
        return new String();

    }

    @Override
    public final String getMainPath() {

        return Messages.get("filter.javakeytoconstantfilter.example.main.input");

    }

    @Override
    public final String getOutputPath() {

        return Messages.get("filter.javakeytoconstantfilter.example.output");

    }

    @Override
    public final FilterOption[] getOptions() {

        return new FilterOption[] { FilterOption.WORK_ONLY_ON_TEXT,
                FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
                Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
                        : FilterOption.NORMAL_ICON };

    }

    @Override
    public final String getText() {

        return Messages.get("filter.javakeytoconstantfilter.report",
        		String.valueOf(resultCount));

    }

}
