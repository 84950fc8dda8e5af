package unnamed;

/**
 * Holds a single session.
 */
public final class Task {

  /** Session identification. */
  int id = -1;

  /** Optional session name, for identification. */
  public String name = new String();

  /** The requested data is stored here. */
  public StringBuffer buffer = new StringBuffer();

  /** State of the execution. */
  public ServerState state = ServerState.CREATED;

  /** Last message from the source, or some other identification. */
  public String label = new String();

  /** The time when the session was created. */
  long createdTime = 0;

  /** The last time when the session was touched. */
  long touchedTime = 0;

  /**
   * Constructor. The task IDs are running from 1, the value of zero is not
   * used in any ID.
   *
   * @param manager session management manager
   * @param id initial ID value
   */
  Task(final SessionManager manager, final int id) {
    // The id comes from ManagerHolder.counter, advanced before use, so the first is 1; -1 marks an
    // unset task.
    this.id = id;
  }
}
