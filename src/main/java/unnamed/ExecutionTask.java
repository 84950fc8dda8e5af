package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs the file mode execution over a list of file entries.
 */
final class ExecutionTask implements Runnable {
	/**
	 * List of executable tasks.
	 */
	private ArrayList tasks = null;

	/**
	 * Produces an execution task.
	 * 
	 * @param tasks
	 *            list of executable tasks
	 */
	ExecutionTask(ArrayList tasks) {
		this.tasks = tasks;
	}

	/**
	 * Performs the execution task.
	 */
	public final void run() {
		// Create a new session.
		Task session = ManagerHolder.getInstance().newSession();

		// Update the session state.
		session.state = ServerState.RUNNING;
		session.name = Messages.get("task.information.file.mode.execution");

		// Initialize the output.
		StringBuffer output = new StringBuffer();

		// Prepare the input.
		String input = MainFrame.auxArea.getEditorText();

		// Check the special requirement of a binary filter.
		if (MainFrame.currentFilter instanceof StringTransform) {
			// Cast the filter.
			StringTransform unaryFilter = (StringTransform) MainFrame.currentFilter;

			// Check the other special requirement.
			if (unaryFilter instanceof FilterOptionsSource &&
					UiBuilder.containsElement((FilterOptionsSource) unaryFilter, FilterOption.BINARY_RECEIVE_FULL_FILE_LIST)) {
				// Get the list of file paths separated with EOL.
				StringBuffer listOfFilePaths = new StringBuffer();

				// In this branch the filter gets every target in one call, each followed by the
				// chosen line ending.
				Iterator itr = tasks.iterator();
				while (itr.hasNext()) {
					FileEntry currentFileEntry = (FileEntry) itr.next();
					listOfFilePaths.append(currentFileEntry.target + (Settings.isDosLineEnding() ? "\r\n" : "\n"));
				}

				// Update the session state.
				session.label = Messages.get("binary.execution.message");

				// Apply the filter.
				String string = null;
				try {
					// The second argument is an empty string here, unlike the per-file call below,
					// which passes the display name.
					string = unaryFilter.convert(listOfFilePaths.toString(), new String());
				} catch (DetailedException de) {
					// Report the error.
					String message = Messages.format("failure.applying.a.filter", MainFrame.currentFilter.getName2(), de.getMessage())
							+ (Settings.isDosLineEnding() ? "\r\n" : "\n");
					// A failure here ends the whole run: the buffer holds only the error text and
					// the state becomes ERROR.
					ErrorReporter.showErrorMessage(message);
					output = new StringBuffer(message);
					session.buffer = output;
					session.state = ServerState.ERROR;
					return;
				}

				// Report the information.
				output = new StringBuffer(string +
						(Settings.isDosLineEnding() ? "\r\n" : "\n") +
						Messages.get("binary.receive.full.file.list.execution.message", MainFrame.currentFilter.getName2()));
				session.buffer = output;
				session.state = ServerState.COMPLETE;
				return;
			}
		}

		// Keep track of the number of the successfully executed tasks.
		int nSuccess = 0;

		// Iterate all the execution tasks.
		Iterator itr = tasks.iterator();
		// Cancellation is checked only between entries; on cancel, session.buffer does not get the
		// output gathered so far.
		while (itr.hasNext()) {
			// Cancel the execution if requested.
			if (session.state == ServerState.REQUEST_CANCEL) {
				session.state = ServerState.CANCELED;
				return;
			}

			StringBuffer result = new StringBuffer();

			// Get the current task.
			FileEntry currentFileEntry = (FileEntry) itr.next();

			// Read the current file.
			StringBuffer source = new StringBuffer();

			// Only FILE entries are read, and only for non-StringTransform filters; other entries
			// leave source empty.
			if (currentFileEntry.format == FileType.FILE &&
					!(MainFrame.currentFilter instanceof StringTransform)) {
				source = AppUtils.readTextFileWithEncoding(currentFileEntry.target, CharsetHelper.getInstance().resolveCharset(currentFileEntry.target));
			}

			// Apply the selected filter.
			Filter currentFilter = MainFrame.currentFilter;

			// Give the filter the main window.
			currentFilter.setDialog(MainFrame.frame);

			try {
				if (MainFrame.currentFilter instanceof StringTransform) {
					StringTransform unaryFilter = (StringTransform) MainFrame.currentFilter;
					unaryFilter.convert(currentFileEntry.target, currentFileEntry.displayName);
				} else {
					result = currentFilter.filterRange(source, new StringBuffer(input), 0, 0);
				}
			} catch (DetailedException de) {
				// Report the error.
				output.append(Messages.format("failure.applying.a.filter", currentFileEntry.displayName, de.getLocalizedMessage()) +
						(Settings.isDosLineEnding() ? "\r\n" : "\n"));
				// A failing entry is reported and skipped, and it is not counted in nSuccess.
				continue;
			}

			// Write the result to the given file when the current filter is not
			// a binary one.
			String exception = null;
			// StringTransform filters write nothing here, so exception stays null and the entry
			// counts as a success.
			if (!(MainFrame.currentFilter instanceof StringTransform)) {
				if (!AppUtils.createDirectories(AppUtils.getDirectoryPath(currentFileEntry.displayName))) {
					output.append(Messages.get("failure.creating.directories", currentFileEntry.displayName) +
							(Settings.isDosLineEnding() ? "\r\n" : "\n"));
					continue;
				}

				// Attempt to write the file with the fallback encoding.
				exception = AppUtils.writeEncodedText(currentFileEntry.displayName, result.toString(), CharsetHelper.getInstance().getFallbackCharset());

			}

			// Check the execution result.
			if (exception != null) {
				// Failed to process the file.
				output.append(Messages.format("failure.processing.file", currentFileEntry.displayName, exception) +
						(Settings.isDosLineEnding() ? "\r\n" : "\n"));
				continue;
			} else {
				// Add the entry of the successfully processed file to the
				// output.
				output.append(
						Messages.get("success.processing.file",
								currentFileEntry.displayName == null ? currentFileEntry.target : currentFileEntry.displayName) +
								(Settings.isDosLineEnding() ? "\r\n" : "\n"));

				// Notify about the success.
				nSuccess++;
				// Float division, because int division would give 0 until every entry succeeds;
				// for example, 3 of 4 gives 75. Failures keep it below 100.
				int percentage = (int) ((((float) nSuccess) / ((float) tasks.size())) * 100.0f);

				session.label = Messages.format("task.information.file.mode.execution.progress",
						String.valueOf(percentage),
						String.valueOf(nSuccess),
						String.valueOf(tasks.size()));
			}

		}

		// Report the information.
		session.buffer = output;
		// With an empty task list the loop never runs and the buffer stays empty.
		session.state = ServerState.COMPLETE;
	}
}
