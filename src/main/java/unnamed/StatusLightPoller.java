package unnamed;

/**
 * Background task polling the network activity. The status lamp is red while
 * requests are being served and green otherwise.
 */
final class StatusLightPoller implements Runnable {

  /** Window containing status icon. */
  private ServerFrame owner = null;

  /**
   * Constructor.
   *
   * @param owner main application window
   */
  StatusLightPoller(final ServerFrame owner) {
    this.owner = owner;
  }

  /** The thread activity. */
  @Override
  public final void run() {
    while (true) {
      try {
        // Polls five times a second; an interrupt only shortens one wait and the loop never ends.
        Thread.sleep(200);
      } catch (InterruptedException e) {
        /*
         * Nothing to do because the sleep is not time critical.
         */
      }
      int count = 0;
      count = HttpServer.getActiveCount();
      // The lamp changes only while a server is set; ServerToggleListener sets the gray icon on
      // stop.
      if (owner.server != null) {
        if (count > 0) {
          owner.statusLabel.setIcon(UiUtils.loadIcon("/resources/red-light-icon.png"));
        } else {
          owner.statusLabel.setIcon(UiUtils.loadIcon("/resources/green-light-icon.png"));
        }
      }
    }
  }
}
