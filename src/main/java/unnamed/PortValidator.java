package unnamed;

/**
 * Validator for the network port setting.
 */
final class PortValidator implements Validator {

  /**
   * Constructor.
   *
   * @param owner main application window
   */
  PortValidator(final ServerFrame owner) {
  }

  /**
   * Validates the port number text. A number between 80 and 50000 is valid.
   *
   * @param text port number text
   * @return {@code true} if the port number is valid; {@code false} otherwise
   */
  @Override
  public final boolean isValid(final String text) {
    int port = -1;

    try {
      port = Integer.parseInt(text);
    } catch (NumberFormatException e) {
      // Non-numeric text becomes -1, which the range check rejects.
      port = -1;
    }

    // Bounds are inclusive: 80 and 50000 pass, 79 and 50001 fail.
    if (port < 80 || port > 50000) {
      return false;
    } else {
      return true;
    }
  }
}
