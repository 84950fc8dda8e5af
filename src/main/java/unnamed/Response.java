package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * A Response represents the server's response to a request.
 */
public final class Response {
    /**
     * HTTP response headers.
     */
    public Properties header = new Properties();

    /**
     * The URI of this Response.
     */
    public String uri;

    /**
     * The mime type of this Response.
     */
    public String mimeType;

    /**
     * The InputStream data of this Response.
     */
    public InputStream data;

    /**
     * Constructs a Response with the given data.
     */
    public Response(HttpServer owner, String uri, String mimeType, InputStream data) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.data = data;
    }

    /**
     * Constructs a Response with the given data.
     */
    public Response(HttpServer owner, String uri, String mimeType, String data) {
        this.uri = uri;
        this.mimeType = mimeType;

        try {
            // "8859_1" is ISO-8859-1: one byte per char, and chars above 255 become '?'. If the
            // charset lookup fails, data stays null.
            this.data = new ByteArrayInputStream(data.getBytes("8859_1"));
        } catch (UnsupportedEncodingException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a new header to the Response.
     */
    public final void addHeader(String name, String value) {
        // Properties keeps one value per name, so re-adding a header replaces it. A null name or
        // value throws NullPointerException.
        header.put(name, value);
    }
}
