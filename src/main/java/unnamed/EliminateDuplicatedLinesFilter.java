/*
 * Removes every line that occurs more than once, dropping all its copies rather than keeping one,
 * and counts the dropped lines for the report from getText. applyToSegment reads the text twice
 * with LineReader: a first pass finds the repeated lines, and a second copies the rest. keepLines
 * makes lines compare without surrounding whitespace while the output keeps them as written, and
 * trimmed leaves blank lines out of the comparison.
 */
package unnamed;

import java.util.Hashtable;

public final class EliminateDuplicatedLinesFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/**
	 * Number of lines dropped by the last applyToSegment call; it is reset at the start of that
	 * call and read by getText.
	 */
	private int duplicateCount = 0;
	
	@Override
	public final String getName2() {
		return Messages.get("filter.eliminateallduplicatedlines.label");
	}

	@Override
	public final String getTitle() {
		return Messages.get("filter.eliminateallduplicatedlines.tooltip");
	}

	@Override
	public final String getHelp() {
		return Messages.get("filter.eliminateallduplicatedlines.instructions");
	}

	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}

	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {FieldKind.CHECK_BOX_1, FieldKind.CHECK_BOX_2 };
	}

	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind[]{ParameterKind.NOT_RELEVANT, ParameterKind.NOT_RELEVANT};
	}

	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] { SwitchSpec.REQUIRED, SwitchSpec.REQUIRED};
	}

	@Override
	public final String[] getKeywords() {
		return new String[] {
				Messages.get("filter.eliminateallduplicatedlines.checkbox1"),
				Messages.get("filter.eliminateallduplicatedlines.checkbox2")
		};
	}

	@Override
	public final String[] getExamples() {
		return new String[] {
				Messages.get("filter.eliminateallduplicatedlines.checkbox1.tooltip"),
				Messages.get("filter.eliminateallduplicatedlines.checkbox2.tooltip")
		};
	}

	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] { 
				FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				FilterOption.NORMAL_ICON 
		};
	}

	@Override
	protected final StringBuffer applyToSegment(StringBuffer text, StringBuffer features) {

		duplicateCount = 0;

		StringBuffer resultado 	= new StringBuffer();

		LineReader lector = new LineReader(text);

		// Both tables store each line as key and value, so contains, which searches values, works
		// as a lookup by line. checksums holds lines seen once, duplicados those seen again.
		Hashtable checksums = new Hashtable();
		Hashtable duplicados = new Hashtable();

		String linea;
		while(lector.hasMoreTokens()){
			if(keepLines){
				linea = lector.nextToken().trim();
			}else{
				linea = lector.nextToken();
			}
			if(trimmed && "".equals(linea)){
				continue;
			}
			if(checksums.contains(linea)){
				duplicados.put(linea,linea);
			}else{
				checksums.put(linea,linea);
			}
		}

		// Second pass over the same text; a line is dropped if its comparison form is in
		// duplicados. For lines a, b, a: duplicados holds a, both a lines go, only b is written
		// and duplicateCount ends at 2.
		lector = new LineReader(text);

		String original;
		while(lector.hasMoreTokens()){
			if(keepLines){
				original 	= lector.nextToken();
				linea 		= original.trim();
			}else{
				original 	= lector.nextToken();
				linea 		= original;
			}
			// With trimmed set, blank or whitespace-only lines are always written back unchanged
			// and never counted.
			if(trimmed && "".equals(original.trim())){
				if(lector.lastLineEnded){
					resultado.append(original+getNewLine());
				}else{
					resultado.append(original);
				}
			}else{
				if(duplicados.contains(linea)){
					duplicateCount++;
					continue;
				}else{
					// A newline is added only where the input line had one, so a last line without
					// a line end stays without one.
					if(lector.lastLineEnded){
						resultado.append(original+getNewLine());
					}else{
						resultado.append(original);
					}
				}
			}
		}
		return(new StringBuffer(resultado));
	}

	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.eliminateallduplicatedlines.command.line.help");
	}

	@Override
	public final String getAuxiliarPath() {
		return new String();
	}

	@Override
	public final String getMainPath() {
		return Messages.get("filter.eliminateallduplicatedlines.example.main.input");
	}

	@Override
	public final String getOutputPath() {
		return Messages.get("filter.eliminateallduplicatedlines.example.output");
	}

	@Override
	public final String getCommandName() {
		return "EliD";
	}

	@Override
	public final String getText() {
		return Messages.get("filter.eliminateallduplicatedlines.report",String.valueOf(duplicateCount));
	}
}
