package unnamed;

import java.io.File;
import java.nio.charset.Charset;

/**
 * Builtin filter to write files again in another character encoding.
 */
public final class ConvertEncodingFilter extends AbstractFilter implements FilePaths, StringTransform, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.convertencodingfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.convertencodingfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.convertencodingfilter.instructions");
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
		return new SwitchSpec[] {SwitchSpec.REQUIRED};
	}

	/**
	 * Get the labels of the fields.
	 */
	@Override
	public final String[] getKeywords() {
		return new String[] {Messages.get("filter.convertencodingfilter.field.1")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.convertencodingfilter.field.1.tooltip")};
	}

	/**
	 * Get the list of options for this filter.
	 */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
			Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	/**
	 * Reads a file in its detected encoding and writes it in the target encoding.
	 * @param source path of the file to convert
	 * @param target path of the converted file
	 * @return ""
	 */
	@Override
	public final String convert(String source, String target) throws DetailedException {
		if (Settings.isDemonstration()) {
			return new String();
		}
		final String encoding = headerText.trim();
		try {
			if (!Charset.isSupported(encoding)) {
				throw new DetailedException(Messages.get("filter.convertencodingfilter.exception.1", encoding));
			}
		} catch (IllegalArgumentException e) {
			throw new DetailedException(Messages.get("filter.convertencodingfilter.exception.1", encoding));
		}
		final String charset = CharsetHelper.getInstance().resolveCharset(source);
		final byte[] bytes = AppUtils.readFileBytes(new File(source));
		if (bytes == null) {
			throw new DetailedException(Messages.get("filter.convertencodingfilter.exception.2", source));
		}
		final File folder = new File(target).getAbsoluteFile().getParentFile();
		if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
			throw new DetailedException(Messages.get("filter.convertencodingfilter.exception.3", target));
		}
		final String problem = AppUtils.writeEncodedText(target, charset == null ? new String(bytes) : new String(bytes, Charset.forName(charset)), encoding);
		if (problem != null) {
			throw new DetailedException(Messages.get("filter.convertencodingfilter.exception.3", target), problem);
		}
		return new String();
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.convertencodingfilter.example.main.input");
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
		return new String();
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.convertencodingfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "ConvE";
	}

}
