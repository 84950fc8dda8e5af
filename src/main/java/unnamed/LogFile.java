/*
 * Appends messages to a log file named from a directory prefix, a kind message, a timestamp and a
 * label. The File object is built on the first write after construction or after setLabel,
 * creating the file if needed. Each write then opens it in append mode, writes the bytes and an
 * optional line separator, and closes it. Failures are passed to ErrorReporter and the message is
 * dropped.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
    This class represents a log stream. The log file name is composed of
    a kind, date and time, and the label set with <code>setLabel</code>.
*/

public final class LogFile {
	private String logDirectory = "";
	private String label = "";
	private String timestamp = createTimestamp();
	private String kind = Messages2.get("execution");
	private File file = null;

	private static String createTimestamp() {
		Calendar cal = Calendar.getInstance();
		String month = cal.get(Calendar.MONTH) +1 < 10 ? "0" +(cal.get(Calendar.MONTH) + 1) : "" +(cal.get(Calendar.MONTH) + 1);
		String day = cal.get(Calendar.DAY_OF_MONTH) < 10 ? "0" +cal.get(Calendar.DAY_OF_MONTH) : "" +cal.get(Calendar.DAY_OF_MONTH);
		String hour = cal.get(Calendar.HOUR_OF_DAY) < 10 ? "0" +cal.get(Calendar.HOUR_OF_DAY) : "" +cal.get(Calendar.HOUR_OF_DAY);
		String minute = cal.get(Calendar.MINUTE) < 10 ? "0" +cal.get(Calendar.MINUTE) : "" +cal.get(Calendar.MINUTE);
		String second = cal.get(Calendar.SECOND) < 10 ? "0" +cal.get(Calendar.SECOND) : "" +cal.get(Calendar.SECOND);
		// Calendar months start at zero, hence the +1, and each field below 10 gets a leading
		// zero, so month index 2 becomes 03 and second 7 becomes 07.
		return "" +cal.get(Calendar.YEAR) +month +day +"_" +hour +minute +second;
		}

	private synchronized void write(String msg, boolean newline) {
		FileOutputStream out;
		if(file == null) {
			file = new File(logDirectory +kind +"_" +timestamp +"_" +label +".txt");
			if(!file.exists()) {
				try {
					file.createNewFile();
					}
				catch(IOException e) {
					ErrorReporter.showException(e);
					return;
					}
				}
			}

		try {
			out = new FileOutputStream(file, true);
			}
		catch(FileNotFoundException e) {
			ErrorReporter.showException(e);
			return;
			}

		byte[] buf = msg.getBytes();
		byte[] newLine = Constants.NEW_LINE.getBytes();
		try{
			out.write(buf);
			if(newline) out.write(newLine);
			out.flush();
			out.close();
			}
		catch(IOException e) {
			ErrorReporter.showException(e);
			return;
			}
		}

	protected final void print(String msg) {
		write(msg, false);
		}

	protected final void println(String msg) {
		write(msg, true);
		}

	protected final synchronized void setLabel(String s) {
		// Clearing file makes the next write build a new name from this fresh timestamp and label.
		file = null;
		timestamp = createTimestamp();
		label = s;
		}
	}
