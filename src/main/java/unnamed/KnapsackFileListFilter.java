/*
 * Builds the size-and-path listing of a directory for the knapsack tools, either synchronously or
 * on a background thread. applyToSegment takes the directory from afterText and the divisor from
 * headerText, then hands the work to KnapsackDirectoryScanner, which reads divisor, trimmed and
 * getNewLine from this object while it scans. sumValues adds up the leading numbers of such a
 * listing and is used by the scanner for per-directory totals.
 */
package unnamed;

import java.io.File;
import java.util.StringTokenizer;

/** 
 *  Lists the files under a directory, one line each,
 *  holding the file size and its quoted path.
 */
public final class KnapsackFileListFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	// file sizes are divided by this value when it is greater than 1
	int divisor = 0;
	
	@Override
	public final String getName2() {
		return Messages.get("filter.knapsackfilelist.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.knapsackfilelist.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.knapsackfilelist.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.ADVANCED_TECHNICAL;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] { FieldKind.TARGET_DIRECTORY_1, FieldKind.CHECK_BOX_1, FieldKind.INPUT_FIELD_1 };
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[]{ParameterKind.DIRECTORY, ParameterKind.NOT_RELEVANT, ParameterKind.NUMBER_GENERIC};
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED, SwitchSpec.OPTIONAL };
	}

	@Override
	public final String[] getKeywords() {
		return new String[] {
				Messages.get("filter.knapsackfilelist.directory1"),
				Messages.get("filter.knapsackfilelist.check.box.1"),
				Messages.get("filter.knapsackfilelist.divider.1"),
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[] {
				Messages.get("filter.knapsackfilelist.directory1.tooltip"),
				Messages.get("filter.knapsackfilelist.check.box.1.tooltip"),
				Messages.get("filter.knapsackfilelist.divider.1.tooltip"),
		};
	}

	static long sumValues(StringBuffer line){
		long sum = 0;
		try{
			LineReader lines = new LineReader(line);
			String linea;
			while(lines.hasMoreTokens()){
				linea = lines.nextToken().trim();
				if(linea.length()>0){
					StringTokenizer t = new StringTokenizer(linea);	
					sum += Long.parseLong(t.nextToken());
				}
			}
		}catch(RuntimeException rte){
			return 0;
		}
		return(sum);
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer input, StringBuffer projectFeatures) throws DetailedException {

		// Demonstration mode returns a fixed text and scans nothing.
		if(Settings.isDemonstration()){
			return(new StringBuffer(Messages.get("filter.demonstration.text")));
		}

		String directory = afterText;
		if(directory==null||"".equals(directory)){
			throw new DetailedException(Messages.get("filter.knapsackfilelist.exception.1",directory));
		}
		// Reset first so a bad number falls back to 0; the scanner divides only when divisor is
		// above 1, so 0, 1 or text all leave sizes as they are.
		divisor = 0;
		try{
			divisor = Integer.parseInt(headerText);
		}catch(NumberFormatException nfe){
			divisor = 0;
		}
		File root = new File(directory);
		StringBuffer output = new StringBuffer();
		if(root.isDirectory()){
			// In full mode the scan runs on its own thread and this call returns an empty buffer;
			// the listing reaches the user through the scanner's session buffer.
			if(Settings.isFullMode()){

				KnapsackDirectoryScanner kds = new KnapsackDirectoryScanner(this, root);
				(new Thread(kds)).start();
			}else{
				// Without a session and without run, this path always gives the flat listing,
				// whatever trimmed holds.
				KnapsackDirectoryScanner kds = new KnapsackDirectoryScanner(this, null);
				kds.scanDirectory(kds.output, null, root, new boolean[0]);
				output = new StringBuffer(kds.output);
			}
		}else{
			throw new DetailedException(Messages.get("filter.knapsackfilelist.exception.1",directory));			
		}
		return(output);
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.knapsackfilelist.command.line.help");
	}

	@Override
	public final String getAuxiliarPath() {
		return new String();
	}

	@Override
	public final String getMainPath() {
		return Messages.get("filter.knapsackfilelist.example.main.input");
	}

	@Override
	public final String getOutputPath() {
		return Messages.get("filter.knapsackfilelist.example.output");
	}

	@Override
	public final String getCommandName() {
		return "KnapF";
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] { 
				FilterOption.WORK_ONLY_ON_TEXT, 
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON: FilterOption.NORMAL_ICON
		};
	}

	@Override
	public final boolean isRawMode() {
		return true;
	}

	@Override
	public final String getText() {
		return Messages.get("filter.knapsackfilelist.report");
	}
}
