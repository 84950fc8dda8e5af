package unnamed;

import java.io.File;
import java.util.ArrayList;

/**
 * Searches a directory tree for files with the given extensions, in the
 * background (as a task of the task manager) or in the foreground.
 */
final class FileSearchTask implements Runnable {

	private SearchFilesFilter owner;
	private String directory;
	private String[] extensions;

	FileSearchTask(SearchFilesFilter owner, String directory, String[] extensions) {
		this.owner = owner;
		this.directory = directory;
		this.extensions = extensions;
	}

	/**
	 * Lists the files under a directory, recursively, whose names end with one
	 * of the extensions (all files when there is none).
	 *
	 * @param session the task to report to and to watch for cancellation, or null
	 * @return the absolute paths found
	 */
	final String[] findFiles(Task session, String directory, String[] extensions) {
		ArrayList<String> found = new ArrayList<String>();
		search(session, new File(directory), extensions == null ? new String[0] : extensions, found);
		return found.toArray(new String[found.size()]);
	}

	private void search(Task session, File directory, String[] extensions, ArrayList<String> found) {
		if (session != null) {
			if (session.state == ServerState.REQUEST_CANCEL || session.state == ServerState.CANCELED) {
				session.state = ServerState.CANCELED;
				return;
			}
			session.label = directory.getAbsolutePath();
		}
		File[] files = directory.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				search(session, f, extensions, found);
				continue;
			}
			String path = f.getAbsolutePath();
			boolean matches = extensions.length == 0;
			for (String ext : extensions) {
				matches |= path.toUpperCase().endsWith(ext.toUpperCase());
			}
			if (matches) {
				found.add(path);
			}
		}
	}

	@Override
	public final void run() {
		Task session = ManagerHolder.getInstance().newSession();
		session.state = ServerState.RUNNING;
		session.name = Messages.get("filter.searchfiles.label");
		StringBuffer output = new StringBuffer();
		for (String path : findFiles(session, directory, extensions)) {
			output.append(path + owner.getNewLine());
		}
		session.buffer = output;
		if (session.state == ServerState.RUNNING) {
			session.state = ServerState.COMPLETE;
		}
	}
}
