package unnamed;

/**
 * Filter that moves the text after the first occurrence of the search text to the front of each
 * line, and the text before it to the end.
 */
public final class SwapContentBasedOnPosition extends AbstractFilter
        implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

    private int replacementCount = 0;

    /**
     * The filter name.
     *
     * @return the name
     */
    @Override
    public final String getName2() {
        return Messages.get("filter.swapcontentbasedonposition.label");
    }

    /**
     * The title.
     *
     * @return the title
     */
    @Override
    public final String getTitle() {
        return Messages.get("filter.swapcontentbasedonposition.tooltip");
    }

    /**
     * The help.
     *
     * @return the help
     */
    @Override
    public final String getHelp() {
        return Messages.get("filter.swapcontentbasedonposition.instructions");
    }

    /**
     * What type of filter.
     *
     * @return the user level
     */
    @Override
    public final FilterCategory getSettings() {
        return FilterCategory.GENERAL_USER;
    }

    /**
     * What parameters are required.
     *
     * @return Returns the parameters.
     */
    @Override
    public final FieldKind[] getParameters() {
        // These arrays line up by index with getValidators, getFields, getKeywords and
        // getExamples: 0 is the search text field, 1 is the check box.
        FieldKind[] parameters = {FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1};
        return parameters;
    }

    /**
     * What validators are required.
     *
     * @return Returns the validators.
     */
    @Override
    public final ParameterKind[] getValidators() {
        ParameterKind[] kind = {
            ParameterKind.ANYTHING, ParameterKind.NOT_RELEVANT};
        return kind;
    }

    /**
     * What fields are required.
     *
     * @return Returns the fields.
     */
    @Override
    public final SwitchSpec[] getFields() {
        SwitchSpec[] requirements = {SwitchSpec.REQUIRED, SwitchSpec.REQUIRED};
        return requirements;
    }

    /**
     * Get the field labels.
     *
     * @return the field labels
     */
    @Override
    public final String[] getKeywords() {
        String[] words = {
            Messages.get("filter.swapcontentbasedonposition.field1"),
            Messages.get("filter.swapcontentbasedonposition.checkbox1"),};
        return words;
    }

    /**
     * Get the field tooltips.
     *
     * @return the field tooltips
     */
    @Override
    public final String[] getExamples() {
        String[] examples = {
            Messages.get("filter.swapcontentbasedonposition.field1.tooltip"),
            Messages.get("filter.swapcontentbasedonposition.checkbox1.tooltip"),};
        return examples;
    }

    /**
     * Gets the options for the filter.
     *
     * @return the options
     */
    @Override
    public final FilterOption[] getOptions() {
        FilterOption icon;

        // The icon is the only option that depends on the demonstration setting.
        if (Settings.isDemonstration()) {
            icon = FilterOption.DEMONSTRATION_ICON;
        } else {
            icon = FilterOption.NORMAL_ICON;
        }

        FilterOption[] options = {
            FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
            icon
        };

        return options;
    }

    /**
     * Apply the filter.
     *
     * @param input the input buffer
     * @param metaData some metadata
     * @return the output buffer
     * @throws DetailedException if the search text is empty
     */
    @Override
    protected final StringBuffer applyToSegment(StringBuffer input,
            StringBuffer metaData)
            throws DetailedException {
        // if this is a demonstration version return a demo string

        StringBuffer output;

        // Returns before the counter is reset, so in demonstration mode getText still reports the
        // previous count.
        if (Settings.isDemonstration()) {
            output = new StringBuffer(Messages.get("filter.demonstration.text"));
            return output;
        }

        // Reset on every call so the report covers only this run.
        replacementCount = 0;

        // check the header text is filled out
        if ("".equals(headerText)) {
            throw new DetailedException(Messages.get(
                    "filter.swapcontentbasedonposition.exception"));
        }

        output = new StringBuffer();
        LineReader rider = new LineReader(input);

        String token;

        while (rider.hasMoreTokens()) {
            token = rider.nextToken();

            int headerIndex;
            String prefix;
            String suffix;

            // When trimmed is set the search is case-sensitive; otherwise case is ignored.
            if (trimmed) {
                headerIndex = token.indexOf(headerText);
            } else {
                headerIndex = TextUtils.indexOfIgnoreCase(token, headerText, 0);
            }

            // if no index found, copy the token unchanged
            if (headerIndex == -1) {
                // A line keeps its terminator only if the reader saw one, so a last line without a
                // line break stays without one.
                if (rider.lastLineEnded) {
                    output.append(token + getNewLine());
                } else {
                    output.append(token);
                }

                continue;
            }
            // if we get here we have a token with a search term in it. Split it
            // around the search term
            prefix = token.substring(0, headerIndex);
            // Only the first occurrence is used. With search text "=", the line "a=b=c" becomes
            // "b=c=a".
            suffix = token.substring(headerIndex + headerText.length(),
                    token.length());

            // Counts lines changed, not occurrences; a line adds at most one.
            replacementCount++;

            if (rider.lastLineEnded) {
                // The search text is written as typed, not as found. A case-insensitive search for
                // "X" turns "axb" into "bXa".
                output.append(suffix + headerText + prefix + getNewLine());
            } else {
                output.append(suffix + headerText + prefix);
            }
        }

        return output;
    }

    /**
     * Meant to return a help string to be presented on the command line.
     *
     * @return a string of help text
     */
    @Override
    public final String getCommandLineHelp() {
        return Messages.get(
                "filter.swapcontentbasedonposition.command.line.help");
    }

    /**
     * Return the auxiliar input text if there is one.
     *
     * @return the auxiliar input text
     */
    @Override
    public final String getAuxiliarPath() {
        // This filter's example has no auxiliary input, so the path is empty.
        return new String();
    }

    /**
     * Return the main input text for the example document.
     *
     * @return the main input text
     */
    @Override
    public final String getMainPath() {
        return Messages.get(
                "filter.swapcontentbasedonposition.example.main.input");
    }

    /**
     * Return the output text for the example document.
     *
     * @return the output text
     */
    @Override
    public final String getOutputPath() {
        return Messages.get(
                "filter.swapcontentbasedonposition.example.output");
    }

    /**
     * Get the command name.
     *
     * @return the command name
     */
    @Override
    public final String getCommandName() {
        return "Swap";
    }

    /**
     * @return the report text
     */
    @Override
    public final String getText() {
        return Messages.get("filter.swapcontentbasedonposition.report",
                String.valueOf(replacementCount));
    }
}
