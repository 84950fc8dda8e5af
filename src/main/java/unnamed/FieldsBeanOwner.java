package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Generates a Java bean (fields, getters and setters) from field declarations.
 */
public final class FieldsBeanOwner extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.fieldsbeanowner.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.fieldsbeanowner.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.fieldsbeanowner.instructions");
	}

	/**
	 * Get the user level of this filter.
	 */
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	/**
	 * Get the fields this filter relies on.
	 */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {FieldKind.INPUT_FIELD_1};
	}

	/**
	 * Get the validations of the fields.
	 */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[] {ParameterKind.ANYTHING};
	}

	/**
	 * Tell which fields are required.
	 */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {SwitchSpec.OPTIONAL};
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] {Messages.get("filter.fieldsbeanowner.field.1")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.fieldsbeanowner.field.1.tooltip")};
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
		final List<FieldsBean> fields = new ArrayList<FieldsBean>();
		final LineReader reader = new LineReader(text);
		int lineNumber = 0;
		while (reader.hasMoreTokens()) {
			String line = reader.nextToken().trim();
			lineNumber++;
			String comment = new String();
			int index = line.indexOf("//");
			if (index >= 0) {
				comment = line.substring(index + 2).trim();
				line = line.substring(0, index).trim();
			}
			if (line.endsWith(";")) {
				line = line.substring(0, line.length() - 1).trim();
			}
			if ("".equals(line)) {
				continue;
			}
			final String[] words = line.split("\\s+");
			int first = 0;
			while (first < words.length - 2 && words[first].matches("private|protected|public|static|final|transient|volatile")) {
				first++;
			}
			if (words.length - first != 2) {
				throw new DetailedException(Messages.format("filter.fieldsbeanowner.exception.1", String.valueOf(lineNumber), line));
			}
			fields.add(new FieldsBean(this, words[first], words[first + 1], comment));
		}
		final String className = headerText.trim();
		final String indent = "".equals(className) ? "" : "\t";
		final StringBuffer out = new StringBuffer();
		if (!"".equals(className)) {
			out.append("public class " + className + " {" + getNewLine() + getNewLine());
		}
		for (FieldsBean field : fields) {
			if (!"".equals(field.comment)) {
				out.append(indent + "/** " + field.comment + " */" + getNewLine());
			}
			out.append(indent + "private " + field.type + " " + field.fieldName + ";" + getNewLine());
		}
		for (FieldsBean field : fields) {
			final String suffix = Character.toUpperCase(field.fieldName.charAt(0)) + field.fieldName.substring(1);
			final String getter = ("boolean".equals(field.type) ? "is" : "get") + suffix;
			out.append(getNewLine());
			out.append(indent + "public " + field.type + " " + getter + "() {" + getNewLine());
			out.append(indent + "\treturn " + field.fieldName + ";" + getNewLine());
			out.append(indent + "}" + getNewLine() + getNewLine());
			out.append(indent + "public void set" + suffix + "(" + field.type + " " + field.fieldName + ") {" + getNewLine());
			out.append(indent + "\tthis." + field.fieldName + " = " + field.fieldName + ";" + getNewLine());
			out.append(indent + "}" + getNewLine());
		}
		if (!"".equals(className)) {
			out.append("}" + getNewLine());
		}
		return out;
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.fieldsbeanowner.example.main.input");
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
		return Messages.get("filter.fieldsbeanowner.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.fieldsbeanowner.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Bean";
	}

}
