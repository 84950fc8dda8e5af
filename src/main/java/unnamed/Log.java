package unnamed;

/**
    This class outputs messages to both a log file and stderr.
*/

public final class Log {
	private static LogFile logger = new LogFile();

	static {
		// The log file name ends in this label, and setLabel also starts a fresh file.
		logger.setLabel("stderr");
		}

	public static void print(String s) {
		logger.print(s);
		System.err.print(s);
		}

	public static void println(String s) {
		logger.println(s);
		System.err.println(s);
		}
	}
