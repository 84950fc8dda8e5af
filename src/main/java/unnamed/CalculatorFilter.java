package unnamed;

/**
 * Evaluates the arithmetic expression of each line of the text.
 */
public final class CalculatorFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.calculatorfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.calculatorfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.calculatorfilter.instructions");
	}

	/**
	 * Get the user level of this filter.
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	/**
	 * Get the fields this filter relies on.
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[0];
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[0];
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[0];
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[0];
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[0];
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			FilterOption.WORK_ONLY_ON_TEXT,
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
			Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	/**
	 * Applies the filter to the text.
	 * @param text the main text
	 * @param aux the auxiliar text
	 * @return the filtered text
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer aux) throws DetailedException {
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages.get("filter.demonstration.text"));
		}
		final VariableContext variables = new VariableContext();
		final FunctionTable functions = new FunctionTable();
		functions.loadDefaultFunctions();
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		int lineNumber = 0;
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			lineNumber++;
			if (!"".equals(line.trim())) {
				String name = null;
				String expression = line;
				final int equals = line.indexOf('=');
				if (equals > 0 && line.substring(0, equals).trim().matches("[A-Za-z_][A-Za-z_0-9]*")) {
					name = line.substring(0, equals).trim();
					expression = line.substring(equals + 1);
				}
				final double value;
				try {
					final Expression parsed = AppUtils.parseExpression(expression, 0);
					if (parsed == null) {
						throw new ParseException("Incomplete expression.", 0);
					}
					value = parsed.evaluate(variables, functions);
				} catch (ParseException e) {
					throw new DetailedException(Messages.format("filter.calculatorfilter.exception.1", String.valueOf(lineNumber), e.getMessage(), String.valueOf(e.getOffset() + 1)));
				} catch (RuntimeException e) {
					throw new DetailedException(Messages.format("filter.calculatorfilter.exception.2", String.valueOf(lineNumber), e.getMessage()));
				}
				if (name != null) {
					variables.setValue(name, value);
					out.append(name + " = " + format(value));
				} else {
					out.append(line.trim() + " = " + format(value));
				}
			}
			if (reader.lastLineEnded) {
				out.append(getNewLine());
			}
		}
		return out;
	}

	/** Writes whole numbers without a decimal part. */
	static String format(double value) {
		if (value == Math.rint(value) && Math.abs(value) < 1e15) {
			return String.valueOf((long) value);
		}
		return String.valueOf(value);
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.calculatorfilter.example.main.input");
	}

	/**
	 * Get the example auxiliar input.
	 */
	@Override
	public final String getAuxiliarPath() {
		return new String();
	}

	/**
	 * Get the example output.
	 */
	@Override
	public final String getOutputPath() {
		return Messages.get("filter.calculatorfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.calculatorfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Expr";
	}

}
