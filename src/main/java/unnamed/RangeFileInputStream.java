package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * FileInputStream that reports the length of the requested range as
 * available bytes.
 */
final class RangeFileInputStream extends FileInputStream {

  /** Length of the requested range. */
  private final long remaining;

  /**
   * Constructor.
   *
   * @param owner containing server
   * @param file file for reading
   * @param remains bytes to deliver
   * @exception FileNotFoundException if the file not exists
   */
  RangeFileInputStream(final ContentServer owner, final File file, final long remains)
    throws FileNotFoundException {
    super(file);
    // Counted from where the server skips to, not from the file start.
    this.remaining = remains;
  }

  /**
   * Returns the length of the requested range.
   *
   * @return range length
   */
  @Override
  public final int available() {
    // Fixed at construction; the value does not drop as bytes are read.
    return (int) remaining;
  }
}
