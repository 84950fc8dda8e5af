package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * A helper class for determining the charset of an external file.
 */
final public class CharsetHelper {
    private CharsetHelper() {
    }
    /* Call this to retrieve the singleton */
    public static CharsetHelper getInstance() {
        if (instance == null) {
            instance = new CharsetHelper();
        }
        return instance;
    }
    private static CharsetHelper instance = null;
    /**
     * Auto-detect is off until setAutoDetect(true) is called.
     */
    private boolean autoDetect = false;
    private String charset = null;
    private String fallbackCharset = null;

    /**
     * Attempt to determine the charset of the given text file.
     *
     * @param filename A file whose charset to determine
     * @return A string representation of the charset.
     *  Example: EUC-KR
     */
    private static String detectCharset(String filename) {
        try (FileInputStream fis = new FileInputStream(filename)) {
            byte[] buf = new byte[4096];

            UniversalDetector detector = new UniversalDetector(null);

            int nread;
            // The read runs before isDone is checked, so one chunk past detection may be read but
            // not handled.
            while ((nread = fis.read(buf)) > 0 && !detector.isDone()) {
                detector.handleData(buf, 0, nread);
            }

            fis.close();
            detector.dataEnd();

            String charset = detector.getDetectedCharset();
            detector.reset();

            return charset;

        } catch (IOException e) {
            ErrorReporter.showException(e);
        }
        return null;
    }

    /**
     * Retrieve a list of charset names available from this environment.
     *
     * @return An array object containing a list of all charset names available
     *  from this environment.
     */
    public static String[] getAvailableCharsetNames() {

        List<String> charsetList = new ArrayList<String>();

        Map<String, Charset> charsetMap = Charset.availableCharsets();
        Set<String> charsetSet = charsetMap.keySet();

        for (String charsetName : charsetSet) {
            charsetList.add(Charset.forName(charsetName).name());
        }
        // Sized from the map, which has exactly one entry per collected name.
        String[] charsetArray = charsetList.toArray(new String[charsetMap.size()]);
        return charsetArray;
    }

    /**
     * Get the charset in use.
     *
     * @param path The path to the file about to be read.
     *
     * @return A String identifying the charset.
     */
    public final String resolveCharset(String path) {
        /* Detect charset automatically if applicable */
        if (this.autoDetect == true) {
            return detectCharset(path);
        } else {
            return this.charset;
        }
    }

    /**
     * Get the name of the charset currently in use.
     *
     * @return
     *  A string containing the name of the charset. This may be NULL if it
     *  has not been set yet.
     */
    public final String getCharset() {
        return this.charset;
    }

    /**
     * Get the default charset used by this application.
     *
     * @return
     *  A string containing the name of the default charset.
     */
    public static String getDefaultCharset() {
        // Fixed value that does not depend on setCharset or on the platform default.
        return "UTF-8";
    }

    /**
     * Set the charset used by this application.
     *
     * @param charset
     *  A charset to set.
     */
    public final void setCharset(String charset) {
        this.charset = charset;
    }

    /**
     * Get the name of the fallback charset.
     *
     * @return A string containing the name of the fallback charset. This may
     *         be NULL if it has not been set yet.
     */
    public final String getFallbackCharset() {
        return this.fallbackCharset;
    }

    /**
     * Set the fallback charset.
     *
     * @param value A String containing the name of the charset.
     */
    public final void setFallbackCharset(String value) {
        this.fallbackCharset = value;
    }

    public final boolean isAutoDetect() {
        return autoDetect;
    }

    /**
     * Set the auto-detect property, indicating whether the charset of a file
     *  is detected automatically.
     *
     * @param value A boolean value indicating whether auto-detection of the
     *  charset is to be activated or not.
     */
    public final void setAutoDetect(boolean value) {
        this.autoDetect = value;
    }
}
