package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * 
 * Filtro de busqueda de archivos
 * 
 */
public final class SearchFilesFilter extends AbstractFilter implements FilePaths, TextSupplier, FilterOptionsSource, CommandFilter {

	/** {@inheritDoc} */
	@Override
	public final String getName2() { return Messages.get("filter.searchfiles.label"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getTitle() { return Messages.get("filter.searchfiles.tooltip"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getHelp() { return Messages.get("filter.searchfiles.instructions"); }
	
	/** {@inheritDoc} */
	@Override
	public final FilterCategory getSettings() { return FilterCategory.GENERAL_USER; }
	
	/** {@inheritDoc} */
	@Override
	public final FieldKind[] getParameters() {
		return new FieldKind[] {FieldKind.TARGET_FILE_OR_DIRECTORY_1, FieldKind.INPUT_FIELD_1, FieldKind.CHECK_BOX_1};
	}
	
	/** {@inheritDoc} */
	@Override
	public final ParameterKind[] getValidators() {
		return new ParameterKind [] {ParameterKind.DIRECTORY, ParameterKind.ANYTHING, ParameterKind.NOT_RELEVANT};
	}
	
	/** {@inheritDoc} */
	@Override
	public final SwitchSpec[] getFields() { return new SwitchSpec[] {SwitchSpec.REQUIRED, SwitchSpec.OPTIONAL, SwitchSpec.REQUIRED}; }
	
	/** {@inheritDoc} */
	@Override
	public final String[] getKeywords() {
		return new String [] { 
				Messages.get("target.file.or.directory.label"), Messages.get("filter.searchfiles.field1"), Messages.get("filter.searchfiles.checkbox1")
		};
	}
	
	/** {@inheritDoc} */
	@Override
	public final String[] getExamples() { 
		return new String [] { 
				Messages.get("target.file.or.directory.label.tooltip"), Messages.get("filter.searchfiles.field1.tooltip"), Messages.get("filter.searchfiles.checkbox1.tooltip")
		};
	}
	
	/**
	 * Trims the whole list but not each token, and drops empty tokens, e.g. " txt, bin " gives
	 * "txt" and " bin".
	 */
	private static String[] splitList(String list) {
		final StringTokenizer tokenizer = new StringTokenizer(list.trim(), ",");
		final ArrayList out = new ArrayList();
		while(tokenizer.hasMoreElements()) {
			out.add(tokenizer.nextToken());
		}
		return (String[]) out.toArray(new String[out.size()]);
	}
	
	private int matchCount = 0;
	
	/** {@inheritDoc} */
	@Override
	protected final StringBuffer applyToSegment(StringBuffer mainText, StringBuffer auxiliarText) throws DetailedException {
		this.matchCount = 0;
		//Obtener el archivo o directorio destino
		String searchPattern = "";
		if((searchPattern = super.separator) == null || "".equals(searchPattern)) {
			throw new DetailedException(Messages.get("filter.searchfiles.exception1"));
		}
		File inputFile = new File(searchPattern);
		// Reset on every call so isRawMode reflects only the current run.
		this.searchInBackground = false;
		// An existing file is listed by itself as the only match.
		if(inputFile.isFile() && inputFile.exists()) {
			searchPattern = inputFile.getAbsolutePath();
			mainText.append(searchPattern + super.getNewLine());
			this.matchCount++;
		} else if(inputFile.isDirectory() && inputFile.exists()) {
			String extensions = this.headerText;
			//Obtener la lista de archivos resultados, verificando si se hace con filtro especificado
			String[] fileList = null;
			// The trimmed flag selects FileSearchTask. Otherwise AppUtils.listFilesByExtension
			// lists the files.
			if(this.trimmed) {
				// A background search returns an empty buffer at once and leaves matchCount at
				// zero. Its results are delivered by FileSearchTask.
				if(Settings.isBackgroundSearchEnabled()) {
					//Busqueda de archivos en segundo plano
					Thread t = new Thread(new FileSearchTask(this, inputFile.getAbsolutePath(), SearchFilesFilter.splitList(extensions)));
					t.start();
					this.searchInBackground = true;
					return new StringBuffer();
				} else {
					//Busqueda de archivos en primer plano
					fileList = new FileSearchTask(this, null, null).findFiles(null, inputFile.getAbsolutePath(), SearchFilesFilter.splitList(extensions));
				}
			} else {
				//Acceder al sistema de archivos para obtener el listado de archivos que cumplan con la extension
				fileList = AppUtils.listFilesByExtension(inputFile.getAbsolutePath(), SearchFilesFilter.splitList(extensions));
			}
			for(String path : fileList) {
				mainText.append(path + super.getNewLine());
				this.matchCount++;
			}
		} else {
			// Thrown when the path is neither an existing file nor an existing directory.
			throw new DetailedException(Messages.get("filter.searchfiles.exception2"));
		}
		return mainText;
	}
	
	//Utilidades
	
	/** {@inheritDoc} */
	@Override
	public final String getCommandLineHelp() {
		return Messages.get("filter.searchfiles.command.line.help");
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getCommandName() { return ("Srch"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getAuxiliarPath() { return new String(); }
	
	/** {@inheritDoc} */
	@Override
	public final String getMainPath() { return Messages.get("filter.searchfiles.example.main.input"); }
	
	/** {@inheritDoc} */
	@Override
	public final String getOutputPath() { return Messages.get("filter.searchfiles.example.output"); }
	
	/** {@inheritDoc} */
	@Override
	public final FilterOption[] getOptions() {
		return new FilterOption[] {
				//Este filtro debe trabajar sobre el texto de la ventana, no se puede procesar
				//fuera de este contexto
				FilterOption.WORK_ONLY_ON_TEXT
		};
	}
	
	private boolean searchInBackground = false;
	
	/** {@inheritDoc} */
	@Override
	public final boolean isRawMode() {
		//Ordena que salgan resultados hacia la ventana principal, el texto devuelto debe estar vacio
		return this.searchInBackground;
	}
	
	/** {@inheritDoc} */
	@Override
	public final String getText() {
		return Messages.get("filter.searchfiles.report", String.valueOf(this.matchCount));
	}
	
}
