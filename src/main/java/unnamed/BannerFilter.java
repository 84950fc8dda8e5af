package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes the text in big letters with the figlet font renderer.
 */
public final class BannerFilter extends AbstractFilter implements FilePaths, FilterOptionsSource, CommandFilter {
	/** The font shipped with the program (figlet's "standard", ASCII only). */
	private static final String FONT = "/fonts/standard.flf";

	private static FontParser font = null;

	/**
	 * Get the label of this filter.
	 */
	@Override
	public final String getName2() {
		return Messages.get("filter.bannerfilter.label");
	}

	/**
	 * Get the tooltip text of the filter.
	 */
	@Override
	public final String getTitle() {
		return Messages.get("filter.bannerfilter.tooltip");
	}

	/**
	 * Get the instructions of the filter.
	 */
	@Override
	public final String getHelp() {
		return Messages.get("filter.bannerfilter.instructions");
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
			FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR};
	}

	/**
	 * Applies the filter to the text.
	 * @param text the main text
	 * @param aux the auxiliar text
	 * @return the filtered text
	 */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer aux) throws DetailedException {
		final FontParser glyphs = getFont();
		final StringBuffer out = new StringBuffer();
		final LineReader reader = new LineReader(text);
		while (reader.hasMoreTokens()) {
			final String line = reader.nextToken();
			final StringBuffer printable = new StringBuffer();
			for (char c : line.toCharArray()) {
				printable.append(c < 256 && glyphs.glyphs[c] != null ? c : '?');
			}
			final String banner = AppUtils.wrapText(printable.toString(), glyphs, 0);
			out.append("".equals(banner) ? getNewLine() : banner.replace("\n", getNewLine()));
		}
		return out;
	}

	/** Loads the font once. */
	static synchronized FontParser getFont() throws DetailedException {
		if (font == null) {
			final List<String> lines = new ArrayList<String>();
			try (InputStream in = BannerFilter.class.getResourceAsStream(FONT)) {
				if (in == null) {
					throw new IOException(FONT);
				}
				final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.ISO_8859_1));
				for (String line; (line = reader.readLine()) != null;) {
					lines.add(line);
				}
			} catch (IOException e) {
				throw new DetailedException(Messages.get("filter.bannerfilter.exception.1", FONT), e.getLocalizedMessage());
			}
			font = new FontParser(lines.toArray(new String[lines.size()]));
		}
		return font;
	}

	/**
	 * Get the example main input.
	 */
	@Override
	public final String getMainPath() {
		return Messages.get("filter.bannerfilter.example.main.input");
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
		return Messages.get("filter.bannerfilter.example.output");
	}

	/**
	 * Get help to command line usage.
	 */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.bannerfilter.command.line.help");
	}

	/**
	 * Identify command to invoke this filter.
	 */
	@Override
	public final String getCommandName() {
		return "Banner";
	}

}
