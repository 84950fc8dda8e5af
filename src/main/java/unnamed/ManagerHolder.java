package unnamed;

/**
 * Holds a single instance of the session manager.
 */
public final class ManagerHolder {

  /** The session manager instance of this VM. */
  static SessionManager instance = null;

  /** Counter for the session creations. */
  static int counter = 0;

  /**
   * Returns a single instance of the session manager.
   *
   * @return session manager instance
   */
  public static synchronized SessionManager getInstance() {
    // The class lock makes concurrent first calls share one manager; newSession later locks on
    // this instance.
    if (instance == null) {
      instance = new SessionManager();
    }
    return instance;
  }
}
