package unnamed;

import java.io.File;

/**
 * File existence validator for the text field document.
 */
final class FileExistsValidator implements Validator {

  /**
   * Constructor.
   *
   * @param panel panel of the validated field
   */
  FileExistsValidator(final FilePanel panel) {
  }

  /** Validates the text. Returns {@code true} if file exists.
   *
   * @param text file name as string
   * @return {@code true} if file exists; {@code false} otherwise
   */
  @Override
  public final boolean isValid(final String text) {
    File imageFile = new File(text);
    // Only existing regular files pass; directories and missing paths fail.
    return imageFile.isFile();
  }
}
