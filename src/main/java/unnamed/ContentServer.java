package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * HTTP server serving the enabled files, the enabled text entries and the
 * images packed into the jar file. Other requests get the style sheet or the
 * index page.
 */
final class ContentServer extends HttpServer {

  /** Main application window. */
  private ServerFrame owner = null;

  /**
   * Server constructor.
   *
   * @param owner main application window
   * @param port the socket port number
   * @exception IOException if the server can't be created
   */
  public ContentServer(final ServerFrame owner, final int port)
    throws IOException {
    super(port, null);
    this.owner = owner;
  }

  /**
   * Serves HTTP requests and returns the files, texts and internal images as
   * HTTP responses.
   *
   * @param uri requested URI
   * @param method request method
   * @param header HTTP header
   * @param parms extracted parameters
   * @param files attached files as parameters
   * @return the processed data
   */
  @Override
  public final Response serve(final String uri, final String method,
                              final Properties header, final Properties parms,
                              final Properties files) {
    /*
     * Record the User-Agent property, except for the style sheet, the page
     * images and the icon.
     */
    if (!"/FilterAny.css".equals(uri)
        && !"/Logo_Left.png".equals(uri)
        && !"/Logo_Right.png".equals(uri)
        && !"/Page_Background.png".equals(uri)
        && !"/Logo_Middle.png".equals(uri)
        && !"/Content_Background.png".equals(uri)
        && !"/Content_Top_Left.png".equals(uri)
        && !"/Content_Top_Right.png".equals(uri)
        && !"/favicon.ico".equals(uri)) {
      // Only the exact key "user-agent" matches; the page assets listed above are skipped so the
      // table records page visits.
      final Set set = header.entrySet();
      for (final Iterator i = set.iterator(); i.hasNext();) {
        final Map.Entry entry = (Map.Entry) i.next();
        if ("user-agent".equals(entry.getKey())) {
          owner.itemTableModel.recordRequest(uri, (String) entry.getValue());
        }
      }
    }

    /*
     * Check whether the user asked for a file from the file block.
     */
    Iterator panelIterator = owner.files.iterator();
    // Enabled files are checked first, so a file named like a text entry or image shadows it.
    FilePanel filePanel = null;
    File imageFile = null;
    String fileName = null;
    while (panelIterator.hasNext()) {
      filePanel = (FilePanel) panelIterator.next();
      if (filePanel.enableCheckBox.isSelected()) {
        imageFile = new File(filePanel.getFileName());
        // The file must still exist and match bare, with a leading slash or with both slashes,
        // e.g. data.bin, /data.bin, /data.bin/.
        if (imageFile.isFile()
            && ((fileName = imageFile.getName()).equals(uri)
                || ("/" + fileName).equals(uri)
                || ("/" + fileName + "/").equals(uri))) {
          /*
           * Return the file content, whole or the requested byte range.
           */
          if (owner.files.size() > 0) {
            String etag = null;
            Response response = null;

            try {
              // The ETag is the hex string hash of path, modification time and length, so it
              // changes when any of them does.
              etag = Integer.toHexString((imageFile.getAbsolutePath()
                                          + imageFile.lastModified()
                                          + imageFile.length()).hashCode());
              long fileLength = 0;
              long begin = 0;
              // An end of -1 marks an open range such as bytes=100-, clamped later to the last
              // byte.
              long end = -1;
              String range = null;

              if ((range = header.getProperty("range")) != null
                  && range.startsWith("bytes=")) {
                range = range.substring(6);
                int minus = range.indexOf('-');
                try {
                  // Only the first range is parsed: bytes=100-199 gives begin 100, end 199;
                  // bytes=-500 has the dash at 0 and keeps begin 0, end -1.
                  if (minus > 0) {
                    begin = Long.parseLong(range.substring(0, minus));
                    end = minus + 1 < range.length() ? Long.parseLong(range.substring(minus + 1)) : -1;
                  }
                } catch (NumberFormatException nfe) {
                  // A malformed number is reported, and whatever was parsed before it stays in
                  // begin and end.
                  ErrorReporter.showErrorMessage(Messages.get("internal.error.11"));
                }
              }

              // Give a partial response if the request contained a range.
              fileLength = imageFile.length();
              // Any Range header, even one without the bytes= prefix, takes this branch with begin
              // defaulting to 0.
              if (range != null && begin >= 0) {
                if (begin >= fileLength) {
                  // A start at or past the end is unsatisfiable, e.g. bytes=1000- on a 1000-byte
                  // file.
                  response = new Response(this, "416 Requested Range Not Satisfiable",
                                          "text/plain", "");
                  response.addHeader("Content-Range", "bytes 0-0/"
                                     + fileLength);
                  response.addHeader("ETag", etag);
                } else {
                  if (end < 0 || end >= fileLength) {
                    // Open or overlong ends are clamped: bytes=100- on a 1000-byte file serves
                    // 100-999, 900 bytes.
                    end = fileLength - 1;
                  }
                  long newLength = end - begin + 1;
                  if (newLength < 0) {
                    newLength = 0;
                  }

                  final long dataLength = newLength;
                  // available() reports the range length rather than the bytes left in the file.
                  final FileInputStream fis = new RangeFileInputStream(this,
                      imageFile, dataLength);
                  // The stream is positioned at the range start before the response takes it.
                  fis.skip(begin);
                  response = new Response(this, "206 Partial Content",
                                          "application/octet-stream", fis);
                  response.addHeader("Content-Length", "" + dataLength);
                  response.addHeader("Content-Range", "bytes "
                                     + begin + "-"
                                     + end + "/"
                                     + fileLength);
                  response.addHeader("ETag", etag);
                }
              } else {
                response = new Response(this, "200 OK",
                                        "application/octet-stream",
                                        new FileInputStream(imageFile));
                response.addHeader("Content-Length", "" + fileLength);
                response.addHeader("ETag", etag);
              }
            } catch (IOException ioe) {
              // An unreadable file answers 403 instead of falling through to the entries.
              response = new Response(this, "403 Forbidden",
                                      "text/plain", "FORBIDDEN: "
                                      + "Reading file failed.");
            } // Try

            response.addHeader("Accept-Ranges", "bytes"); // Announce
            // that the
            // file
            // server
            // accepts
            // partial
            // content
            // requests
            return response;
          } // if owner.files.size()
        }
      } // if isSelected()
    }

    /*
     * The user did not ask the file. Check whether the user asked for some
     * text entry.
     */
    synchronized (owner.entries) {
      // Holding the entries lock keeps ContentAddAction from changing the list during the scan.
      Iterator entryIterator = owner.entries.iterator();
      ContentPanel panel = null;
      while (entryIterator.hasNext()) {
        panel = (ContentPanel) entryIterator.next();
        // Only enabled entries match, using the same three URI forms as files.
        if (panel.enableCheckBox.isSelected()
            && (panel.getUri().equals(uri)
                || ("/" + panel.getUri()).equals(uri)
                || ("/" + panel.getUri() + "/").equals(uri))) {
          return new Response(this, "200 OK", "text/plain",
                              owner.buildItemText(panel));
        }
      }
    }

    /*
     * Neither file from filed block, nor entry requested. Try for an image
     * wrapped into the jar file.
     */
    Iterator fileIterator = owner.resources.iterator();
    ImageEntry imageEntry = null;
    while (fileIterator.hasNext()) {
      if ((imageEntry = (ImageEntry) fileIterator.next()).getUri().
          equals(uri)
          || ("/" + imageEntry.getUri()).equals(uri)
          || ("/" + imageEntry.getUri() + "/").equals(uri)) {
        // Images are loaded from the jar and re-encoded in the entry's extension on every request.
        BufferedImage buffer = UiUtils.loadImage("/resources/"
                                         + imageEntry.getName()
                                         + "");
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
          ImageIO.write(buffer, imageEntry.getExtension(), baos);
        } catch (IOException ioe) {
          ErrorReporter.showErrorMessage(Messages.get("network.image.exception",
                                              ioe.getMessage()));
          return new Response(this, "200 OK", "text/plain",
                              "<html><body>"
                              + Messages.get("network.image.exception",
                                          ioe.getMessage())
                              + "</body></home>");
        }
        ByteArrayInputStream isr = new ByteArrayInputStream(baos
            .toByteArray());
        return new Response(this, "200 OK", "image/jpg", isr);
      }
    }

    /*
     * Still fourth possibility, that the user asked for the style sheet.
     */
    if (("FilterAny.css".equals(uri))
        || ("/FilterAny.css".equals(uri))
        || ("/FilterAny.css/".equals(uri))) {
      return new Response(this, "200 OK", "text/html",
                          ServerFrame.getStylesheet());
    }

    /*
     * Nothing matched, return the index page.
     */
    return new Response(this, "200 OK", "text/html", owner.buildPage());
  }
}
