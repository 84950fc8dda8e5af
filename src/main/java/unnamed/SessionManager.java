package unnamed;

import java.util.Vector;

/**
 * Session identification manager.
 */
public final class SessionManager {

  /** Active and finished sessions. */
  private Vector sessions = new Vector();

  /**
   * Constructor.
   */
  SessionManager() {
  }

  /**
   * Creates a new session and returns it.
   *
   * @return new session
   */
  public final Task newSession() {
    // Locks ManagerHolder.instance, so getInstance must have run first; ids start at 1 and grow by
    // one.
    synchronized (ManagerHolder.instance) {
      ManagerHolder.counter++;
      Task newTask = null;
      newTask = new Task(this, ManagerHolder.counter);
      // touchedTime stays 0; only the creation time is set here.
      newTask.createdTime = System.currentTimeMillis();
      sessions.add(newTask);
      return newTask;
    }
  }

  /**
   * Gets a session specified by index.
   *
   * @param index session index
   * @return selected session; {@code null} is there is none
   */
  public final synchronized Task getSession(final int index) {
    // Indexes past the end give null rather than an exception.
    if (index >= sessions.size()) {
      return null;
    }
    return (Task) sessions.get(index);
  }

  /**
   * Finds a session by session ID.
   *
   * @param taskId session identifier
   * @return selected session; {@code null} if there is none
   */
  public final synchronized Task findSession(final int taskId) {
    Task task = null;
    for (int i = 0; i < sessions.size(); i++) {
      if ((task = (Task) sessions.get(i)).id == taskId) {
        return task;
      }
    }
    return null;
  }

  /**
   * Removes a session.
   *
   * @param taskId session identifier
   */
  public final synchronized void removeSession(final int taskId) {
    Task task = null;
    for (int i = 0; i < sessions.size(); i++) {
      if ((task = (Task) sessions.get(i)).id == taskId) {
        sessions.remove(task);
      }
    }
  }
}
