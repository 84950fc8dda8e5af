package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * 
 * Renombra entradas usando una lista de pares de textos de b&uacute;squeda y
 * sustituci&oacute;n dentro de un archivo auxiliar. Tambi&eacute;n cambia esas
 * cadenas de texto dentro de archivos de entrada BINARIOS del tipo especificado.
 * 
 */
public final class ReplaceAndRenameFilter extends AbstractFilter implements FilePaths, StringTransform, TextTransformer, FilterOptionsSource, CommandFilter {

	/** {@inheritDoc} */
	@Override
	public final String getName2() {
		return Messages.get("filter.ReplaceAndRenameFilter.label");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getTitle() { return Messages.get("filter.ReplaceAndRenameFilter.tooltip"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getHelp() {
		return Messages.get("filter.ReplaceAndRenameFilter.instructions");
	}
	
	/** {@inheritDoc} */
	@Override
	public final FilterCategory getSettings() { return FilterCategory.ADVANCED_TECHNICAL; }
		
	/** {@inheritDoc} */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.ReplaceAndRenameFilter.command.line.help");
	}
		
	/** {@inheritDoc} */
	@Override
	public final FieldKind[] getParameters() { return new FieldKind[] {FieldKind.TARGET_FILE_1, FieldKind.INPUT_FIELD_1, FieldKind.INPUT_FIELD_2}; }
	
	/** {@inheritDoc} */
	@Override
	public final ParameterKind[] getValidators() { return new ParameterKind [] {ParameterKind.DIRECTORY, ParameterKind.ANYTHING, ParameterKind.ANYTHING}; }
	
	/** {@inheritDoc} */
	@Override
	public final SwitchSpec[] getFields() { return new SwitchSpec[] {SwitchSpec.REQUIRED, SwitchSpec.REQUIRED, SwitchSpec.REQUIRED}; }
	
	/** {@inheritDoc} */
	@Override
	public final String[] getKeywords() {
		return new String [] { 
				Messages.get("filter.ReplaceAndRenameFilter.file1"),
				Messages.get("filter.ReplaceAndRenameFilter.input.field.1"),
				Messages.get("filter.ReplaceAndRenameFilter.input.field.2")
		};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getExamples() { 
		return new String [] { 
				Messages.get("filter.replaceandrenamefilter.file1.tooltip"),
				Messages.get("filter.replaceandrenamefilter.input.field.1.tooltip"),
				Messages.get("filter.replaceandrenamefilter.input.field.2.tooltip")
		};
	}
	
	/**
	 * Reads the pairs file named by beforeText and returns its search and replacement pairs,
	 * longest search text first. Any failure while reading, including a null result, becomes a
	 * DetailedException that names the path.
	 */
	private ArrayList loadReplacementPairs() throws DetailedException {
		//Leer el archivo con las cadenas a reemplazar y sus remplazos
		String path = this.beforeText;
		String[] lines;
		try {
			lines = AppUtils.readLinesWithEncoding(path, CharsetHelper.getInstance().resolveCharset(path));
		} catch(Throwable exc) {
			throw new DetailedException(Messages.get("filter.ReplaceAndRenameFilter.exception1", path), exc.getLocalizedMessage());
		}
		if(lines == null) {
			throw new DetailedException(Messages.get("filter.ReplaceAndRenameFilter.exception1", path));
		}
		final ArrayList list = new ArrayList();
		for(String line : lines) {
			int pos;
			// Lines without a tab are skipped. Only the first tab splits a line, so "a\tb\tc"
			// gives search "a" and replacement "b\tc".
			if((pos = line.indexOf('\t')) == -1) continue;
			String from = line.substring(0, pos);
			String to = line.substring(pos + 1);
			list.add(new SearchReplacePair(from, to));
		}
		// Longest search text goes first so a longer text is replaced before a shorter one inside
		// it, e.g. "abc" before "ab". Collections.sort is stable, so pairs of equal length keep
		// their order in the file.
		Collections.sort(list, new SearchLengthComparator());
		return list;
	}
	
	/** {@inheritDoc} */
	@Override
	public final String transform(String path) throws DetailedException {
		//Leer el archivo con las cadenas a reemplazar y sus remplazos
		final ArrayList list = this.loadReplacementPairs();
		
		//Leer nombre de archivo sin tomar en cuenta el directorio
		final File file = new File(path);
		String originalFileName = file.getName();
		String modifiedFileName = originalFileName;
		
		//Verificar si es un archivo al que se le pueda cambiar su nombre
		if(ReplaceAndRenameFilter.endsWithAny(originalFileName, ReplaceAndRenameFilter.splitList(this.headerText))) {
			for(Iterator it = list.iterator(); it.hasNext(); ) {
				final SearchReplacePair pair = (SearchReplacePair) it.next();
				// Pairs are applied one after another, so a later pair works on the name already
				// changed by earlier pairs.
				modifiedFileName = TextUtils.replace(modifiedFileName, pair.searchFor, pair.replaceBy);
			}
		}
		
		//Obtener directorio completo quitando el nombre del archivo original
		String fullPath = file.getAbsolutePath();
		// The absolute path ends with the original name, so this cut keeps the directory with its
		// trailing separator, e.g. "/data/in/a.txt" gives "/data/in/" before the new name is
		// added.
		int offset = fullPath.lastIndexOf(originalFileName);
		String path2 = fullPath.substring(0, offset);
		modifiedFileName = path2 + modifiedFileName;
		return modifiedFileName;
	}
	
	/**
	 * Matches suffixes ignoring case. An empty list never matches. Suffixes are not trimmed, so "
	 * .bin" with a leading space only matches names containing that space.
	 */
	private static boolean endsWithAny(String mainText, String[] endings) {
		for(String ending : endings) {
			if(mainText.toUpperCase().endsWith(ending.toUpperCase())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Splits on commas and drops empty tokens, e.g. "txt,,bin" gives "txt" and "bin". Tokens are
	 * not trimmed.
	 */
	private static String[] splitList(String list) {
		ArrayList out = new ArrayList(5);
		StringTokenizer tokenizer = new StringTokenizer(list, ",");
		while(tokenizer.hasMoreElements()) {
			out.add(tokenizer.nextToken());
		}
		return (String[]) out.toArray(new String[out.size()]);
	}
	
	/** {@inheritDoc} */
	@Override
	public final String convert(String sourcePath, String destinationPath) throws DetailedException {
		// In demonstration mode no file is read, written or deleted.
		if(Settings.isDemonstration()) {
			return new String();
		}
		final File sourceFile = new File(sourcePath);
		final File destinationFile = new File(destinationPath);
		
		//Leer el archivo con las cadenas a reemplazar y sus remplazos
		final ArrayList list = this.loadReplacementPairs();
		
		//Verificar si es un archivo al que se le pueda cambiar su contenido
		boolean written = true;
		// Bytes are replaced only when the source path ends with one of the suffixes in
		// footerText. Any other file is copied unchanged.
		if(ReplaceAndRenameFilter.endsWithAny(sourcePath, ReplaceAndRenameFilter.splitList(this.footerText))) {
			//Leer todo el archivo en memoria
			byte[] contents;
			contents = AppUtils.readFileBytes(sourceFile);
			for(Iterator it = list.iterator(); it.hasNext(); ) {
				final SearchReplacePair pair = (SearchReplacePair) it.next();
				// getBytes uses the platform default charset, so a search text only matches
				// content stored in that encoding.
				contents = AppUtils.replaceBytes(contents, pair.searchFor.getBytes(), pair.replaceBy.getBytes());
			}
			//Escribir el contenido modificado en disco
			this.ensureWritable(destinationPath);
			final byte[] buffer = contents;
			final File customFile = new File(destinationPath);
			//Ante cualquier error de escritura se conserva el archivo fuente
			write: {
				FileOutputStream outputStream = null;
				try {
					outputStream = new FileOutputStream(customFile);
				} catch(FileNotFoundException exc) {
					// If the destination cannot be opened the method throws before anything is
					// deleted.
					throw new DetailedException(exc.getLocalizedMessage());
				}
				final DataOutputStream rawOutputStream = new DataOutputStream(outputStream);
				try {
					rawOutputStream.write(buffer);
				} catch(IOException exc) {
					ErrorReporter.showException(exc);
					written = false;
				} finally {
					try {
						rawOutputStream.close();
					} catch(IOException exc) {
						ErrorReporter.showException(exc);
						written = false;
						break write;
					}
					try {
						outputStream.close();
					} catch(IOException exc) {
						ErrorReporter.showException(exc);
						written = false;
						break write;
					}
				}
			}
		} else {
			//Simplemente copiar el archivo tal cual
			this.ensureWritable(destinationPath);
			written = AppUtils.copyFile(sourcePath, destinationPath);
		}
		
		//Si el destino queda en el mismo directorio con otro nombre,
		//eliminar el archivo fuente
		if(written && AppUtils.sameDirectory(sourceFile, destinationFile) && !AppUtils.sameFileName(sourceFile, destinationFile)) {
			sourceFile.delete();
		}
		return new String();
	}
	
	/**
	 * Creates the destination's directory tree and throws if it cannot be created.
	 */
	private static void ensureWritable(String path) throws DetailedException {
		//Crear estructura de directorios del archivo destino
		String targetDir = AppUtils.getDirectoryPath(path);
		if(!AppUtils.createDirectories(targetDir)) {
			throw new DetailedException(Messages.get("filter.ReplaceAndRenameFilter.exception2"));
		}
	}

	//Utilidades
	
	/** {@inheritDoc} */
	@Override
	public final String getAuxiliarPath() { return new String(); }
	
	/** {@inheritDoc} */
	@Override
	public final String getMainPath() { return Messages.get("filter.ReplaceAndRenameFilter.example.main.input"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getOutputPath() { return new String(); }
		
	/** {@inheritDoc} */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
				Settings.isDemonstration()?FilterOption.DEMONSTRATION_ICON:FilterOption.NORMAL_ICON
		};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getCommandName() { return "RandR"; }

}
