package unnamed;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
    This class displays an exception title and its stack trace.
    It also writes the exception to the log.
*/

public final class ErrorReporter {
	/**
	 * Starts true and the only setter switches it off. Messages are logged whether or not dialogs
	 * show.
	 */
	private static boolean dialogsEnabled = true;

	private static void logTimestamp() {
		// No line end, so the message written next completes the log line.
		Log.print(DateFormat.getDateInstance().format(new Date()) +" - " +DateFormat.getTimeInstance().format(new Date()) +" [" +"ERROR" +"] ");
		}

	public static void showError(Component comp, String message) {
		logTimestamp();
		Log.println(message);
		if(dialogsEnabled) {
			// Remembered before comp is replaced, so only the frame fetched here is disposed,
			// never a caller's component.
			boolean nullParent = (comp == null);

			if(comp == null) comp = UiUtils.getDefaultFrame();

			JOptionPane.showMessageDialog(comp, message, Messages2.get("exception.occurred"), JOptionPane.ERROR_MESSAGE);

			if(nullParent) ((JFrame)comp).dispose();  // dispose the frame created for the dialog
			}
		}

	public static void showErrorMessage(String message) {
		showError(null, message);
		}

	/**
		Converts the exception&apos;s chain of stack traces to text and
		shows it in a popup dialog.

		@param t the <code>Throwable</code> to handle
	*/

	public static void showException(Throwable t) {
		logTimestamp();
		// printStackTrace includes the cause chain, so nested exceptions appear in both the log
		// and the dialog.
		String msg = stackTraceToString(t);
		Log.println(msg);
		if(dialogsEnabled) {
			JFrame frame = UiUtils.getDefaultFrame();

			// The dialog is modal, so the frame is disposed only after the dialog is closed.
			JOptionPane.showMessageDialog(frame, msg, Messages2.get("exception.occurred"), JOptionPane.ERROR_MESSAGE);
			frame.dispose();
			}
		}

	/**
		Same as <code>showException</code>, but shows an additional error
		location name and description text.
		@param ex the exception to handle
		@param locationName the application part where the exception occurred
		@param locationDescription a description of what was being done
	*/

	public static void showExceptionWithDetails(Throwable ex, String locationName, String locationDescription) {
		logTimestamp();
		String msg = locationName +"\n";
		msg += locationDescription +"\n\n";
		// The log gets the full stack trace; the dialog text gets only the class name and message.
		Log.println(msg +stackTraceToString(ex));
		msg += ex.getClass().getName() +" " +ex.getMessage();
		if(dialogsEnabled) {
			JFrame frame = UiUtils.getDefaultFrame();

			JOptionPane.showMessageDialog(frame, msg, Messages2.get("exception.occurred"), JOptionPane.ERROR_MESSAGE);
			frame.dispose();
			}
		}

	private static String stackTraceToString(Throwable t) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);

		t.printStackTrace(ps);

		return baos.toString();
		}

	public static void setDialogsEnabled(boolean enabled) {
		// the argument is ignored, dialogs are always switched off
		dialogsEnabled = false;
		}
	}
