package unnamed;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

final class TaskTableModel extends DefaultTableModel {
	private ArrayList	rows = new ArrayList();
	private TaskManagerFrame			owner;
	
	TaskTableModel(TaskManagerFrame aOwner, ArrayList aRows) {
		super();
		
		owner = aOwner;
		rows = aRows;
	}

	private static String formatDuration(long duration)
	{
		TimeSpan ts = AppUtils.splitDuration(duration);
		StringBuffer sb = new StringBuffer();
		
		sb.append(TextUtils.zeroPad((int) ts.hours, 24) + Messages.get("filter.linesimilaritiesfilter.hour"));
		sb.append(TextUtils.zeroPad((int) ts.minutes, 60) + Messages.get("filter.linesimilaritiesfilter.minute"));
		sb.append(TextUtils.zeroPad((int) ts.seconds, 60) + Messages.get("filter.linesimilaritiesfilter.second"));
		
		return sb.toString();
	}
	
	public final String getColumnName(int column) {
		switch(column)	{
			case 0: return Messages.get("task.manager.column.filter.number");
			case 1: return Messages.get("task.manager.column.filter.name");
			case 2: return Messages.get("task.manager.column.filter.message");
			case 3: return Messages.get("task.manager.column.filter.duration");
			case 4: return Messages.get("task.manager.column.filter.status");
			case 5: return Messages.get("task.manager.column.filter.action");
		}
		
		ErrorReporter.showErrorMessage(Messages.get("internal.error.12"));
		
		return new String();
	}
	
	public final int getColumnCount() {	
			return 6;
	}
	
	public final int getRowCount() {
		if (rows == null)	{
			return 0;
		}
		else {
			return rows.size();
		}
	}
	
	public final boolean isCellEditable(int row, int column) {
		if (column == 5) {
			return true;
		}
		else {
			return false;
		}
	}

	public final Object getValueAt(int row, int column) {
		synchronized (owner.taskQueue) {
			int _column = column;
			String res = new String();
			
			switch (_column) {
			case 0:
				if (row < rows.size()) {
					Task session = (Task) rows.get(row);
					res = String.valueOf(session.id);
				}
				break;
			case 1:
				if (row < rows.size()) {
					Task session = (Task) rows.get(row);
					res = session.name;
				}
				break;
			case 2:
				if (row < rows.size()) {
					Task session = (Task) rows.get(row);
					res = session.label;
				}
				break;
			case 3:
				{
					String durationString = new String();;
					
					if (row < rows.size()) {
						Task session = (Task) rows.get(row);
						
						if (session.state == ServerState.RUNNING) {
							long duration = System.currentTimeMillis() - session.createdTime;
						
							durationString = formatDuration(duration);
						}
						else {
							if (session.touchedTime == 0) {
								session.touchedTime = System.currentTimeMillis();
							}
							
							long duration = session.touchedTime - session.createdTime;

							durationString = formatDuration(duration);
						}
					}
					
					res = durationString;
				}
				break;
			case 4:
				{
					ServerState state = ServerState.ERROR;
					
					if (row < rows.size()) {
						Task session = (Task) rows.get(row);
						state = session.state;
					}
					
					switch (state) {
						case ERROR:		
							res = Messages.get("task.manager.column.filter.status.error");
							break;
						case COMPLETE:		
							res = Messages.get("task.manager.column.filter.status.complete");
							break;
						case CANCELED:	
							res = Messages.get("task.manager.column.filter.status.canceled");
							break;
						case CREATED:		
							res = Messages.get("task.manager.column.filter.status.created");
							break;
						case RUNNING:		
							res = Messages.get("task.manager.column.filter.status.running");
							break;
						case REQUEST_CANCEL:		
							res = Messages.get("task.manager.column.filter.status.request.cancel");
							break;
						default:
							ErrorReporter.showErrorMessage(Messages.get("internal.error.15"));
						}
					}
					break;
				case 5:		
					{
						Task session = (Task) rows.get(row);
						ServerState state = ServerState.ERROR;
						
						if (row < rows.size()) {
							state = session.state;
						}
						
						switch (state) {
							case CREATED:		
								res = "<html><strong><font color=\"red\">" + Messages.get("task.manager.column.filter.action.cancel", String.valueOf(session.id)) + "</font></strong></html>";
								break;
							case RUNNING:
								res = "<html><strong><font color=\"red\">" + Messages.get("task.manager.column.filter.action.cancel", String.valueOf(session.id)) + "</font></strong></html>";
								break;
							case REQUEST_CANCEL:		
								res = "<html><strong><font color=\"red\">" + Messages.get("task.manager.column.filter.action.wait", String.valueOf(session.id)) + "</font></strong></html>";
								break;
							case CANCELED:	
								res = "<html><strong><font color=\"red\">" + Messages.get("task.manager.column.filter.action.clear", String.valueOf(session.id)) + "</font></strong></html>";
								break;
							case ERROR:		
								res = "<html><strong><font color=\"red\">" + Messages.get("task.manager.column.filter.action.clear", String.valueOf(session.id)) + "</font></strong></html>";
								break;
							case COMPLETE:		
								res = "<html><font color=\"green\"><strong>" + Messages.get("task.manager.column.filter.action.get.result", String.valueOf(session.id)) + "</strong></font></html>";
								break;
							default:
								ErrorReporter.showErrorMessage(Messages.get("internal.error.14"));
							}
						}
						break;
					default:
						ErrorReporter.showErrorMessage(Messages.get("internal.error.13"));
			}
			
			return res;
		}
	}
}
