/*
 * Searches a fixed list of places for a FilterAny.reg file, decodes the first one found and keeps
 * the result in static state read by getRegistration and isNotRegistered. initialize has to run
 * before those getters mean anything, since notRegistered starts true and registration starts
 * null. The first existing file passes through a fixed chain: drop an 8-byte header, decompress to
 * text, decrypt, unframe, Base64-decode, then split seven bracketed fields. When no file exists
 * the session stays unregistered silently; a failure at any decoding step shows an error dialog
 * and also leaves it unregistered.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

public class Session2 {
  private static boolean notRegistered = true;
  private static RegistrationInfo registration = null;

  static void initialize() {
    final Properties sessionProperties = System.getProperties();
    // Falls back to ";" when the JVM reports no path separator, so the environment lists below can
    // still be split.
    String pathSeparator = sessionProperties.getProperty("path.separator");
    if (pathSeparator == null) {
      pathSeparator = ";";
    }
    // Candidates are tried in list order and the first existing one wins: the bare name, then each
    // entry of the path variable, then the classpath variable, then the filterany variable, and
    // last the directory holding this class's code source.
    List<String> registrationFilenames = new ArrayList<String>();
    registrationFilenames.add("FilterAny.reg");
    StringTokenizer tokenizer = null;
    String fileSeparator = sessionProperties.getProperty("file.separator");
    if (fileSeparator == null) {
      fileSeparator = "//";
    }
    String path;
    if ((path = System.getenv("path")) != null) {
      tokenizer = new StringTokenizer(path, pathSeparator);
      while (tokenizer.hasMoreElements()) {
        // For example the entry "C:\tools" with separator "\" gives the candidate
        // "C:\tools\FilterAny.reg".
        registrationFilenames.add(new StringBuilder(tokenizer.nextToken()).append(fileSeparator).append("FilterAny.reg").toString());
      }
    }
    String classPath;
    if ((classPath = System.getenv("classpath")) != null) {
      tokenizer = new StringTokenizer(classPath, pathSeparator);
      while (tokenizer.hasMoreElements()) {
        registrationFilenames.add(new StringBuilder(tokenizer.nextToken()).append(fileSeparator).append("FilterAny.reg").toString());
      }
    }
    String appEnv;
    if ((appEnv = System.getenv("filterany")) != null) {
      tokenizer = new StringTokenizer(appEnv, pathSeparator);
      while (tokenizer.hasMoreElements()) {
        registrationFilenames.add(new StringBuilder(tokenizer.nextToken()).append(fileSeparator).append("FilterAny.reg").toString());
      }
    }
    // For a jar the code source location is the jar file itself, so cutting at the last
    // File.separator leaves the directory that contains it.
    final File applicationFile = new File(Session2.class.getProtectionDomain().getCodeSource().getLocation().getPath());
    final String applicationPath = applicationFile.getAbsolutePath();
    final String appPath = applicationPath.substring(0, applicationPath.lastIndexOf(File.separator));
    registrationFilenames.add(new StringBuilder(appPath).append(fileSeparator).append("FilterAny.reg").toString());
    String registrationFilename = null;
    for (String filename : registrationFilenames) {
      if (AppUtils.fileExists(filename)) {
        registrationFilename = filename;
        break;
      }
    }
    // A missing file is not reported to the user; only a file that exists but cannot be decoded
    // raises the dialog.
    if (registrationFilename == null) {
      notRegistered = true;
      return;
    }
    final File registrationFile = new File(registrationFilename);
    byte[] registrationTextBytes = AppUtils.readFileBytes(registrationFile);
    if (registrationTextBytes == null) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    // Rejects anything too short to hold the 8-byte header plus at least two payload bytes.
    if (registrationTextBytes.length < 10) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    // Copies everything after the 8-byte header, so a 100-byte file yields a 92-byte payload.
    byte[] infoBytes = new byte[registrationTextBytes.length - 8];
    for (int i = 8; i < registrationTextBytes.length; i++) {
      infoBytes[i - 8] = registrationTextBytes[i];
    }
    String infoString;
    if ((infoString = AppUtils.decompressToString(infoBytes)) == null) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    try {
      infoString = AesDecryptor.decrypt("REGISTRATION_KEY_PLACEHOLDER", infoString);
    } catch (final Exception x) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    StringBuffer infoStringBuffer;
    if ((infoStringBuffer = AppUtils.unframeText(new StringBuffer(infoString))) == null) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    try {
      infoBytes = Base64Encoder.decode(infoStringBuffer.toString());
    } catch (IOException x) {
      showRegistrationError();
      notRegistered = true;
      return;
    }
    // The decoded text holds seven "[value]" entries in a row
    final String userInfo = new String(infoBytes);
    // Each search starts at index 1 to pass the leading "[" and substring(1, end) drops it, while
    // remaining begins at the next "[". For example "[a][bc]" gives end 2, entry "a" and remaining
    // "[bc]".
    int end = userInfo.indexOf("]", 1);
    final String firstEntry = userInfo.substring(1, end);
    String remaining = userInfo.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String secondEntry = remaining.substring(1, end);
    remaining = remaining.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String thirdEntry = remaining.substring(1, end);
    remaining = remaining.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String fourthEntry = remaining.substring(1, end);
    remaining = remaining.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String fifthEntry = remaining.substring(1, end);
    remaining = remaining.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String sixthEntry = remaining.substring(1, end);
    remaining = remaining.substring(end + 1);
    end = remaining.indexOf("]", 1);
    final String seventhEntry = remaining.substring(1, end);
    // The argument order differs from the file order: entries two to six are passed first, the
    // first entry goes sixth and the seventh stays last.
    registration = new RegistrationInfo(secondEntry, thirdEntry, fourthEntry, fifthEntry, sixthEntry, firstEntry, seventhEntry);
    notRegistered = false;
  }

  private static void showRegistrationError() {
    JOptionPane.showMessageDialog(null, Messages.get("register.problem.reading.registration.file"), Messages.get("register.problem.reading.registration.file.title"), JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Never returns null; before a successful initialize it returns a fresh default RegistrationInfo
   * on each call.
   */
  public static RegistrationInfo getRegistration() {
    if (registration == null) {
      return (new RegistrationInfo());
    }
    return (registration);
  }

  protected static boolean isNotRegistered() {
    return notRegistered;
  }
}
