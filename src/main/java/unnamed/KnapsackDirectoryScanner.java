/*
 * Walks a directory tree and writes one line per plain file, holding its size and quoted absolute
 * path, with sizes divided by the owner's divisor when it is above 1. scanDirectory recurses
 * depth-first, checking the session for a cancel request at each directory and updating its
 * progress label. run registers a session, then either lists every file flat or, when the owner's
 * trimmed flag is off, writes one summed line per top-level subdirectory followed by the top-level
 * files, and hands the text to the session buffer.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

final class KnapsackDirectoryScanner implements Runnable {

	private File file;
	private KnapsackFileListFilter owner;
	/**
	 * Files listed, and directories holding at least one plain file; both only grow and feed the
	 * progress label.
	 */
	private long fileCount;
	private long nonEmptyDirCount;
	StringBuffer output;

	KnapsackDirectoryScanner(KnapsackFileListFilter owner, File file){
		this.owner = owner;
		this.file = null;
		this.fileCount = 0;
		this.nonEmptyDirCount = 0;
		this.output = new StringBuffer();
		this.file = file;
	}

	final void scanDirectory(StringBuffer lista, Task sesion, File directory, boolean [] last) {

		if(sesion!=null){
			// A pending cancel is turned into CANCELED, so every later call, including the
			// siblings still queued in the callers' loops, returns at once.
			if (sesion.state == ServerState.REQUEST_CANCEL || sesion.state == ServerState.CANCELED){
				sesion.state = ServerState.CANCELED;
				return;
			}
			sesion.label = Messages.format("filter.knapsackfilelist.report.task.progress", String.valueOf(fileCount), String.valueOf(nonEmptyDirCount));
		}

		File [] files = directory.listFiles();

		if (files == null) {
			return;
		}

		int quantityDirs;
		boolean doFiles;

		// count subdirectories and note whether plain files exist

		quantityDirs = 0;
		doFiles = false;
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				quantityDirs++;
			}else{
				doFiles = true;
			}
		}

		if(doFiles){
			nonEmptyDirCount++;
		}

		File [] directories = new File[quantityDirs];
		int k = 0;
		for(int i=0; i < files.length; i++){
			if (files[i].isDirectory()) {
				directories[k] = files[i];
				++k;
			}else{
				long size = files[i].length();
				if(owner.divisor>1){
					// Integer division: 2500 bytes with divisor 1000 gives 2.
					size = size / owner.divisor;
				}
				lista.append(size+" \""+files[i].getAbsoluteFile()+"\""+owner.getNewLine());
				fileCount++;
			}
		}

		// prepare mapping of the hierarchy
		boolean [] hierarchy = new boolean[ last.length + 1 ];
		// Each level copies its parent's flags and adds one more, true for every subdirectory but
		// the last.
		for (int index = 0; index < last.length; index++) {
			hierarchy[index] = last[index];
		}
		hierarchy[ last.length ] = true;

		for (int i = 0; i < directories.length; i++) {
			if (i == (directories.length - 1)) {
				hierarchy[ last.length ] = false;
			}
			scanDirectory(lista, sesion, directories[i], hierarchy);
		}
	}

	@Override
	public final void run() {

		Task session = null;
		SessionManager manager = ManagerHolder.getInstance();
		session = manager.newSession();
		session.state = ServerState.RUNNING;
		session.name = Messages.get("filter.knapsackfilelist.label");

		if(!owner.trimmed){

			File [] files = file.listFiles();
			if (files == null) {
				return;
			}
			List<File> dirs = new ArrayList<File>();
			List<File> archivos = new ArrayList<File>();

			int cantDirs = 0;

			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					dirs.add(files[i]);
					cantDirs++;
				}else{
					archivos.add(files[i]);
				}
			}
			List<StringBuffer> listas = new ArrayList<StringBuffer>(dirs.size());
			List<Long> sumas = new ArrayList<Long>(dirs.size());
			StringBuffer sb = new StringBuffer();
			for(int i=0; i < cantDirs; i++){
				listas.add(new StringBuffer());
				scanDirectory(listas.get(i), session, dirs.get(i), new boolean[0]);
				// The directory's line carries the sum of its files' listed sizes, already
				// divided.
				sumas.add(new Long(KnapsackFileListFilter.sumValues(listas.get(i))));
				sb.append(sumas.get(i)+" \""+dirs.get(i).getAbsolutePath()+"\""+owner.getNewLine());
			}

			this.output.append(sb);

			for(int i=0;i<archivos.size();i++){
				long size = archivos.get(i).length();
				if(owner.divisor>1){
					size = size / owner.divisor;
				}
				this.output.append(size+" \""+archivos.get(i).getAbsoluteFile()+"\""+owner.getNewLine());
			}

		}else{
			StringBuffer listado = new StringBuffer();
			scanDirectory(listado, session, file, new boolean[0]);
			this.output.append(listado);
		}

		session.buffer = output;
		// Only a still-running session is marked COMPLETE, so a canceled scan keeps its CANCELED
		// state.
		if (session.state == ServerState.RUNNING) {
			session.state = ServerState.COMPLETE;
		}
	}
}
