package unnamed;

/**
 * States of a task in the task manager.
 */
public enum ServerState {
  CREATED, RUNNING, REQUEST_CANCEL, CANCELED, COMPLETE, ERROR
}
