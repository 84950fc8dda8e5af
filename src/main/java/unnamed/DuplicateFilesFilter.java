package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builtin filter to find files with the same content.
 */
public final class DuplicateFilesFilter extends AbstractFilter implements FilePaths, StringTransform, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.duplicatefilesfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.duplicatefilesfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.duplicatefilesfilter.instructions");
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
			FilterOption.DO_NOT_SHOW_TARGET_DIRECTORY,
			FilterOption.BINARY_RECEIVE_FULL_FILE_LIST,
			FilterOption.BINARY_FILTER_GENERATE_OUTPUT_CONTENT,
			Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON};
	}

	/**
	 * Lists the groups of files of the list that have the same content: files
	 * of the same size are compared by their MD5 checksum.
	 * @param fileList the paths, one per line
	 * @param unused not used
	 * @return the report
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final String convert(String fileList, String unused) {
		if (Settings.isDemonstration()) {
			return new String();
		}
		final List entries = new ArrayList();
		final LineReader reader = new LineReader(new StringBuffer(fileList));
		while (reader.hasMoreTokens()) {
			final File file = new File(reader.nextToken().trim());
			if (file.isFile()) {
				final FileSizeEntry entry = new FileSizeEntry(this);
				entry.setFileName(file.getAbsolutePath());
				entry.setSize(file.length());
				entries.add(entry);
			}
		}
		Collections.sort(entries);
		final Map<String, List<FileSizeEntry>> groups = new LinkedHashMap<String, List<FileSizeEntry>>();
		for (int i = 0; i < entries.size(); i++) {
			final FileSizeEntry entry = (FileSizeEntry) entries.get(i);
			final boolean sameSizeBefore = i > 0 && ((FileSizeEntry) entries.get(i - 1)).getSize() == entry.getSize();
			final boolean sameSizeAfter = i + 1 < entries.size() && ((FileSizeEntry) entries.get(i + 1)).getSize() == entry.getSize();
			if (sameSizeBefore || sameSizeAfter) {
				entry.setChecksum(AppUtils.md5Hex(entry.getFileName()));
				final String key = entry.getSize() + " " + entry.getChecksum();
				if (!groups.containsKey(key)) {
					groups.put(key, new ArrayList<FileSizeEntry>());
				}
				groups.get(key).add(entry);
			}
		}
		final StringBuffer out = new StringBuffer();
		for (List<FileSizeEntry> group : groups.values()) {
			if (group.size() < 2) {
				continue;
			}
			out.append(Messages.format("filter.duplicatefilesfilter.group", group.get(0).getChecksum(), String.valueOf(group.get(0).getSize())) + getNewLine());
			for (FileSizeEntry entry : group) {
				out.append("   " + entry.getFileName() + getNewLine());
			}
		}
		if (out.length() == 0) {
			out.append(Messages.get("filter.duplicatefilesfilter.none") + getNewLine());
		}
		return out.toString();
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.duplicatefilesfilter.example.main.input");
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
		return Messages.get("filter.duplicatefilesfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Dupl";
	}

}
