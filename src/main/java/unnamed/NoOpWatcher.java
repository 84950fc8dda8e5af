package unnamed;

/**
 * Document watcher which does nothing on modifications.
 */
final class NoOpWatcher implements ChangeWatcher {

  /**
   * Constructor.
   *
   * @param owner parent server frame
   */
  NoOpWatcher(final ServerFrame owner) {
  }

  /** Listens for document modification events and does nothing. */
  @Override
  public final void onChange() {
  }
}
