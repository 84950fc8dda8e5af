/*
 * Replaces many texts in the main text at once, taking the list of replacements from the auxiliary
 * text, one per line. applyToSegment first turns the auxiliary lines into TextReplacement pairs.
 * It then applies each pair in list order to every line of the main text, so a later pair sees the
 * output of earlier ones. A running total of replacements is kept in a field that getText reports
 * afterwards. The remaining methods return message texts, field descriptions, options and the
 * command name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Filtro para remplazar texto
 */
public final class ReplaceMultipleTextsFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** {@inheritDoc} */
	@Override
	public final String getName2() {
		return Messages.get("filter.replacemultipletexts.label");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getTitle() { return Messages.get("filter.replacemultipletexts.tooltip"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getHelp() {
		return Messages.get("filter.replacemultipletexts.instructions");
	}
	
	/** {@inheritDoc} */
	@Override
	public final FilterCategory getSettings() { return FilterCategory.GENERAL_USER; }
	
	/** {@inheritDoc} */
	@Override
	public final FieldKind[] getParameters() { return new FieldKind[] {FieldKind.INPUT_FIELD_1}; }
	
	/** {@inheritDoc} */
	@Override
	public final ParameterKind[] getValidators() { return new ParameterKind [] {ParameterKind.ANYTHING}; }
	
	/** {@inheritDoc} */
	@Override
	public final SwitchSpec[] getFields() { return new SwitchSpec[] {SwitchSpec.OPTIONAL}; }
	
	/** {@inheritDoc} */
	@Override
	public final String[] getKeywords() {
		return new String[]{ Messages.get("filter.replacemultipletexts.field.1") };
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getExamples() { 
		return new String[]{ Messages.get("filter.replacemultipletexts.field.1.tooltip") };
	}

	/** {@inheritDoc} */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer mainText, StringBuffer auxiliarText) {
		// Reset at the start of each call, so getText reports only the count from the last run.
		this.replacementCount = 0;
		//Reiniciar documento destino
		final StringBuffer completeText = new StringBuffer();
		//Crear arreglo de estructuras de texto a remplazar
		List replacements = new ArrayList();
		// An empty header text selects the simple form: each auxiliary line is a search text whose
		// replacement is empty, so every match is deleted.
		if("".equals(this.headerText)) {
			//Modelo de estructura minimalista
			for(LineReader reader = new LineReader(auxiliarText); reader.hasMoreTokens(); ) {
				String from = reader.nextToken();
				final String to = new String();
				replacements.add(new TextReplacement(from, to));
			}
		} else {
			//Modelo de estructura avanzada
			for(LineReader reader = new LineReader(auxiliarText); reader.hasMoreTokens(); ) {
				final String line = reader.nextToken();
				int pos;
				// A line without the separator is treated as a text to delete everywhere it
				// occurs; blank lines are skipped in this form.
				if((pos = line.indexOf(this.headerText)) == -1) {
					if(!"".equals(line)) {
						replacements.add(new TextReplacement(line, new String()));
					}
				} else {
					// The line is split at the first occurrence of the separator: with separator
					// "=>" the line "cat=>dog" gives from "cat" and to "dog".
					String from = line.substring(0, pos);
					String to = line.substring(pos + this.headerText.length(), line.length());
					// Only the replacement side goes through UiBuilder.replaceTokens; the search
					// side is used exactly as written.
					to = UiBuilder.replaceTokens(to);
					replacements.add(new TextReplacement(from, to));
				}
			}
		}
		//Separar el texto principal en lineas
		String[] lines = TextUtils.tokenize(mainText);
		//Recorrer todo el texto por cada remplazo, verificando si la fuente lo contiene en cada linea
		for(Iterator j = replacements.iterator(); j.hasNext(); ) {
			final TextReplacement replacement = (TextReplacement) j.next();
			for(int i = 0; i < lines.length; i++) {
				// With pairs a→b then b→c, a line "a" ends as "c", because each pair works on the
				// lines already changed by the pairs before it.
				ReplaceResult result = TextUtils.replaceWithCount(lines[i], replacement.from, replacement.to);
				// result.tc is added to the total and result.text replaces the line, so the next
				// pair sees the updated line.
				this.replacementCount = this.replacementCount + result.tc;
				lines[i] = result.text;
			}
		}
		//Construir texto final
		for(int i = 0; i < lines.length; i++) {
			// Every line, the last included, is followed by getNewLine().
			completeText.append(lines[i] + super.getNewLine());
		}
		return completeText;
	}

	/**
	 * Total number of replacements made by the last applyToSegment call; this is the value getText
	 * reports.
	 */
	private int replacementCount = 0;

	//Utilidades
		
	/** {@inheritDoc} */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.replacemultipletexts.command.line.help");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getAuxiliarPath() {
		return Messages.get("filter.replacemultipletexts.example.auxiliar.input");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getMainPath() { return Messages.get("filter.replacemultipletexts.example.main.input"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getOutputPath() { return Messages.get("filter.replacemultipletexts.example.output"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getCommandName() { return ("MRepl"); }
		
	/** {@inheritDoc} */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
				//Debe trabajar sobre datos en el panel secundario de la ventana
				FilterOption.WORK_ON_DUAL_PANE,
				//Acepta poner los campos automaticamente
				FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR
		};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getText() {
		return Messages.get("filter.replacemultipletexts.report", String.valueOf(this.replacementCount));
	}
	
}
