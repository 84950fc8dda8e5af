package unnamed;

import java.io.Serializable;

/**
 * Single image as an read only item in the server base.
 */
final class ImageEntry implements Serializable {

  /** Relative URL of image in the server. */
  private String uri = new String();

  /** Name of the image file. */
  private String name = new String();

  /** Extension of the image file. */
  private String extension = new String();

  /**
   * Constructor.
   *
   * @param owner parent frame
   * @param uri relative URI in the server
   * @param name image file name
   * @param extension file extension
   */
  public ImageEntry(final ServerFrame owner, final String uri,
                    final String name, final String extension) {
    // The URI is matched bare or with slashes added, and the name is loaded from /resources/ in
    // the jar.
    this.uri = uri;
    this.name = name;
    this.extension = extension;
  }

  /**
   * Returns relative URI of the image.
   *
   * @return URI
   */
  public final String getUri() {
    return uri;
  }

  /**
   * Returns image file name.
   *
   * @return file name
   */
  public final String getName() {
    // Resolved under /resources/ in the jar when the image is served.
    return name;
  }

  /**
   * Returns image file extension.
   *
   * @return extension
   */
  public final String getExtension() {
    // Passed to ImageIO.write as the format name, so it must name a format ImageIO can write.
    return extension;
  }

  /**
   * Returns values of this instance as a string.
   *
   * @return String presentation of the settings
   */
  @Override
  public final String toString() {
    StringBuffer text = new StringBuffer();
    text.append("Image [\n");
    text.append("\turi=" + uri + ",\n");
    text.append("\tname=" + name + ",\n");
    text
    .append("\textension=" + extension + "]\n");
    return text.toString();
  }
}
