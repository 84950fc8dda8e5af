package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class TaskRefreshListener implements ActionListener {
	private TaskManagerFrame frame;
	
	TaskRefreshListener(
			final TaskManagerFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(
			final ActionEvent event) {
		/* Defensively copy the currently running tasks. */
		ArrayList<Task> sessions = new ArrayList<Task>();
		// The queue's monitor is held while indexing, so code synchronizing on the same queue
		// cannot change it mid-copy. Copying stops at the first index for which getSession returns
		// null.
		synchronized(frame.taskQueue) {
			int i = 0;
			for(Task session = null; (session = frame.taskQueue.getSession(i)) != null; i++)
				sessions.add(session);
		}
		
		/* ... which are of course displayed. */
		frame.updateTable(sessions);
	}
}
