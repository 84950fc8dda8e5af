/*
 * Shuffles the lines of the main text into a random order. applyToSegment reads all lines into a
 * list and swaps each position with a randomly chosen one, using a generator seeded from the
 * current time. It then writes the array back from last to first, counting lines for getText. The
 * filter takes no fields, and in demonstration mode it returns a fixed message instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public final class ScrambleLinesFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** {@inheritDoc} */
	@Override
	public final String getName2() { return Messages.get("filter.scramblelinesfilter.label"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getTitle() { return Messages.get("filter.scramblelinesfilter.tooltip"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getHelp() { return Messages.get("filter.scramblelinesfilter.instructions"); }
	
	/** {@inheritDoc} */
	@Override
	public final FilterCategory getSettings() { return FilterCategory.GENERAL_USER; }
	
	/** {@inheritDoc} */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {};
	}
	
	/** {@inheritDoc} */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind [] {};
	}
	
	/** {@inheritDoc} */
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[] {};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getKeywords() {
		return new String[]{};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getExamples() {
		return new String[]{};
	}
	
	/**
	 * Number of lines written by the last run, reported by getText.
	 */
	private int lineCount = 0;
		
	/** {@inheritDoc} */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer mainText, StringBuffer auxiliarText) {
		if(Settings.isDemonstration()) return new StringBuffer(Messages.get("filter.demonstration.text"));
		this.lineCount = 0;
		final StringBuffer completeText = new StringBuffer();
		//Obtener lista de líneas
		ArrayList lines = new ArrayList();
		// An empty main text gives an empty list, so both loops below are skipped and the result
		// is empty.
		for(LineReader cursor = new LineReader(mainText); cursor.hasMoreTokens(); ) {
			lines.add(cursor.nextToken());
		}
		//Realizar barajado de lineas con algoritmo
		Object[] lineArray = lines.toArray();
		Date date = new Date();
		// Because the seed is the clock in milliseconds, two runs started in the same millisecond
		// produce the same order.
		Random r = new Random(date.getTime());
		for(int orig = 0; orig < lineArray.length; orig++) {
			// dest is drawn from the whole array and may equal orig, in which case the swap leaves
			// the line in place.
			int dest = r.nextInt(lineArray.length);
			Object aux = lineArray[dest];
			lineArray[dest] = lineArray[orig];
			lineArray[orig] = aux;
		}
		//Escribir lineas ya barajadas
		for(int i = lineArray.length - 1; i >= 0; i--) {
			this.lineCount++;
			String text = (String) lineArray[i];
			completeText.append(text + super.getNewLine());
		}
		return completeText;
	}
	
	//Utilidades

	/** {@inheritDoc} */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.scramblelinesfilter.command.line.help");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getAuxiliarPath() { return new String(); }
	
	/** {@inheritDoc} */
	@Override
	public final String getMainPath() { return Messages.get("filter.scramblelinesfilter.example.main.input"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getOutputPath() { return Messages.get("filter.scramblelinesfilter.example.output"); }
		
	/** {@inheritDoc} */
	@Override
	public final String getCommandName() { return "Shuf"; }
	
	/** {@inheritDoc} */
	@Override
	public final String getText() {
		return Messages.get("filter.scramblelinesfilter.report", String.valueOf(this.lineCount));
	}
	
	/** {@inheritDoc} */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
				//Muestra el icono de demostracion o el normal, segun version de aplicacion
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON : FilterOption.NORMAL_ICON
		};
	}
	
}
