package unnamed;

/**
 * File selection watcher.
 */
final class FileValidationWatcher implements ChangeWatcher {

  /** Panel contains file name field and the action buttons. */
  private FilePanel filePanel = null;

  /**
   * Constructor.
   *
   * @param panel parent panel
   */
  FileValidationWatcher(final FilePanel panel) {
    this.filePanel = panel;
  }

  /** Enables the enabling checkbox only while the file name is valid. */
  @Override
  public final void onChange() {
    if (filePanel.fileFilter.isValid()) {
      filePanel.enableCheckBox.setEnabled(true);
    } else {
      // An invalid name also clears the selection, so a file that stops existing is no longer
      // served.
      filePanel.enableCheckBox.setSelected(false);
      filePanel.enableCheckBox.setEnabled(false);
    }
  }
}
