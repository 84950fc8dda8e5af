/*
 * Generates lines of test data from a template taken from the main text, repeating it a number of
 * times set by the optional header (50 when empty). generate cuts the template into literal pieces
 * and '${...}' tags and builds one TemplateField per piece. It then writes each line as the
 * concatenation of every field's next content. The fields are built once per run, so stateful
 * sources such as counters advance from line to line. splitOptions and randomTime are
 * package-level helpers with no caller in this class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.StringTokenizer;

public final class RandomTestDataFilter
	extends AbstractFilter
	implements FilePaths, FilterOptionsSource, CommandFilter {
	
	@Override
	public final String getName2(){
		return Messages
				.get("filter.testdatageneratorfilter.label"); //$NON-NLS-1$
	}
	
	@Override
	public final String getTitle(){
		return Messages
				.get("filter.testdatageneratorfilter.tooltip"); //$NON-NLS-1$
	}
	
	@Override
	public final String getHelp(){
		return Messages
				.get("filter.testdatageneratorfilter.instructions"); //$NON-NLS-1$
	}
	
	@Override
	public final FilterCategory getSettings() {
		return FilterCategory.GENERAL_USER;
	}
	
	@Override
	public final FieldKind[] getParameters(){
		return new FieldKind[]{ FieldKind.INPUT_FIELD_1 };
	}
	
	@Override
	public final ParameterKind[] getValidators(){
		return new ParameterKind[]{ ParameterKind.NUMBER_GENERIC };
	}
	
	@Override
	public final SwitchSpec[] getFields() {
		return new SwitchSpec[]{ SwitchSpec.OPTIONAL };
	}
	
	@Override
	public final String[] getKeywords() {
		return new String[]{ Messages
				.get("filter.testdatageneratorfilter.field.1") }; //$NON-NLS-1$
	}
	
	@Override
	public final String[] getExamples() {
		return new String[]{ Messages
				.get("filter.testdatageneratorfilter.field.1.tooltip") }; //$NON-NLS-1$
	}
	
	// splits every piece after each closing brace, keeping the brace
	private static ArrayList splitTemplates(ArrayList p1) {
		// For example '${i}-x' gives '${i}' and '-x'. A piece ending in '}' also leaves an empty
		// trailing piece, which becomes a constant empty field.
		ArrayList tpls = p1;
		ArrayList result = new ArrayList();
		Iterator it = tpls.iterator();
		while (it.hasNext()) {
			String tmp = (String) it.next();
			String single = new String();
			char[] arr;
			int len = (arr = tmp.toCharArray()).length;
			for (int i = 0; i < len; i++) {
				char c = arr[i];
				if (c == '}') {
					result.add(single + c);
					single = new String();
				}
				else {
					single += c;
				}
			}
			result.add(single);
		}
		return result;
	}
	
	/**
	 * Splits the template before each '$' and after each '}', turns each piece into a
	 * TemplateField, then writes occurences lines, each ended by '\n'. For example, template 'id
	 * ${i}' with 3 gives pieces 'id ', '${i}' and '', producing the lines 'id 1', 'id 2' and 'id
	 * 3'.
	 */
	private static StringBuffer generate(String p1, int p2) {
		TemplateField[] fieldsField;
		int occurences = p2;
		String template = p1;
		if (!"".equals(template.toString())) { //$NON-NLS-1$
			//tokenize the pattern, splitting it after every varying content
			//and at the same time mantaining it
			String t = template;
			ArrayList pieces = new ArrayList();
			String til = new String();
			char[] arr;
			int len = (arr = t.toCharArray()).length;
			for (int i = 0; i < len; i++) {
				char c = arr[i];
				// A '$' closes the pending text and begins a new piece with itself, so every '$'
				// starts a piece; empty pending text is not added.
				if (c == '$') {
					if (!"".equals(til)) { //$NON-NLS-1$
						pieces.add(til);
					}
					til = String.valueOf(c);
				}
				else {
					til += c;
				}
			}
			pieces.add(til);
			til = null;
			pieces = splitTemplates(pieces);
			TemplateField[] model = new TemplateField[pieces.size()];
			for (int i = 0; i < pieces.size(); i++) {
				model[i] = new TemplateField((String) pieces.get(i));
			}
			fieldsField = model;
		}
		else {
			// An empty template yields no fields, so each output line is just '\n'.
			fieldsField = new TemplateField[0];
		}
		TemplateField[] fields = fieldsField;
		StringBuffer saida = new StringBuffer();
		for (int i = 0; i < occurences; i++) {
			TemplateField[] arr$ = fields;
			int len$ = fields.length;
			for (int i$ = 0; i$ < len$; i$++) {
				TemplateField field = arr$[i$];
				saida.append(field.content.getContent());
			}
			saida.append("\n"); //$NON-NLS-1$
		}
		return saida;
	}
	
	@Override
	protected final StringBuffer applyToSegment(StringBuffer p1, StringBuffer p2)
			throws DetailedException {
		StringBuffer p5 = p1;
		StringBuffer p4 = p2;
		if (Settings.isDemonstration()) {
			return new StringBuffer(Messages
					.get("filter.demonstration.text")); //$NON-NLS-1$
		}
		//p4 is not used in this case
		int occurences;
		// An empty header means 50 lines. Otherwise the value must parse as a positive int, or a
		// DetailedException carries the text.
		String o = this.headerText.trim();
		if ("".equals(o)) { //$NON-NLS-1$
			occurences = 50;
		}
		else {
			try {
				occurences = Integer.parseInt(o);
			}
			catch (NumberFormatException nfe) {
				throw new DetailedException(
						Messages
								.get(
										"filter.testdatageneratorfilter.exception.1", //$NON-NLS-1$
										o));
			}
			if (occurences <= 0) {
				throw new DetailedException(
						Messages
								.get(
										"filter.testdatageneratorfilter.exception.2", //$NON-NLS-1$
										o));
			}
		}
		// The main text is the template; the auxiliary buffer takes no part in generation.
		return generate(p5.toString(), occurences);
	}
	
	@Override
	public final String getAuxiliarPath() {
		return new String();
	}
	
	@Override
	public final String getMainPath() {
		return Messages
				.get("filter.testdatageneratorfilter.example.main.input"); //$NON-NLS-1$
	}
	
	@Override
	public final String getOutputPath() {
		return Messages
				.get("filter.testdatageneratorfilter.example.output"); //$NON-NLS-1$
	}
	
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[]{
				FilterOption.WORK_ONLY_ON_TEXT,
				FilterOption.ACCEPT_AUTOMATIC_BEHAVIOR,
				Settings.isDemonstration() ? FilterOption.DEMONSTRATION_ICON
				: FilterOption.NORMAL_ICON
		};
	}
	
	@Override
	public final String getCommandName() {
		return "Rand"; //$NON-NLS-1$
	}
	
	@Override
	public final String getCommandLineHelp() {
		return Messages
				.get("filter.testdatageneratorfilter.command.line.help"); //$NON-NLS-1$
	}
	
	// splits a list of alternatives separated by '|'
	static String[] splitOptions(String p1) {
		String text = p1;
		ArrayList list = new ArrayList();
		// StringTokenizer skips empty tokens, so 'a||b' yields two options, and an empty or
		// all-'|' text yields an empty array.
		StringTokenizer tokenizer = new StringTokenizer(text, "|"); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			list.add(tokenizer.nextToken());
		}
		String[] options;
		return options = (String[]) list.toArray(new String[list.size()]);
	}
	
	// a random instant, in whole seconds, after a fixed base time
	static long randomTime() {
		Random random;
		// The offset is below 311040000 seconds; multiplying by 1000L gives milliseconds in long
		// arithmetic, so the product cannot overflow an int.
		return 1142642869321L + 1000L * (random = new Random()).nextInt(311040000);
	}
}
