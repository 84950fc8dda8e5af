package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

/**
 * Builtin filter to compute checksums of files.
 */
public final class ChecksumFilter extends AbstractFilter implements FilePaths, StringTransform, FilterOptionsSource, CommandFilter {
	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.checksumfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.checksumfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.checksumfilter.instructions");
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
		return new String[] {Messages.get("filter.checksumfilter.field.1")};
	}

	/**
	 * Get the tooltips of the fields.
	 */
	@Override
	public final String[] getExamples() {
		return new String[] {Messages.get("filter.checksumfilter.field.1.tooltip")};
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
	 * Computes the checksum of each listed file.
	 * @param fileList the paths, one per line
	 * @param unused not used
	 * @return one line "checksum - path" per file
	 */
	@Override
	public final String convert(String fileList, String unused) throws DetailedException {
		if (Settings.isDemonstration()) {
			return new String();
		}
		String algorithm = headerText.trim().toUpperCase();
		if ("".equals(algorithm)) {
			algorithm = "SHA-256";
		}
		if (!"CRC32".equals(algorithm)) {
			try {
				MessageDigest.getInstance(algorithm);
			} catch (NoSuchAlgorithmException e) {
				throw new DetailedException(Messages.get("filter.checksumfilter.exception.1", algorithm));
			}
		}
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(new StringBuffer(fileList));
		while (reader.hasMoreTokens()) {
			final File file = new File(reader.nextToken().trim());
			if (!file.isFile()) {
				continue;
			}
			try {
				out.append(checksum(file, algorithm) + " - " + file.getAbsolutePath() + getNewLine());
			} catch (IOException e) {
				out.append(Messages.format("filter.checksumfilter.exception.2", file.getAbsolutePath(), e.getLocalizedMessage()) + getNewLine());
			}
		}
		return out.toString();
	}

	/** Returns the checksum of a file in hexadecimal. */
	static String checksum(File file, String algorithm) throws IOException {
		final byte[] buffer = new byte[8192];
		try (InputStream in = new FileInputStream(file)) {
			if ("CRC32".equals(algorithm)) {
				final CRC32 crc = new CRC32();
				for (int n; (n = in.read(buffer)) > 0;) {
					crc.update(buffer, 0, n);
				}
				return String.format("%08x", crc.getValue());
			}
			final MessageDigest digest = MessageDigest.getInstance(algorithm);
			for (int n; (n = in.read(buffer)) > 0;) {
				digest.update(buffer, 0, n);
			}
			final StringBuffer hex = new StringBuffer();
			for (byte b : digest.digest()) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.checksumfilter.example.main.input");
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
		return Messages.get("filter.checksumfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Chks";
	}

}
