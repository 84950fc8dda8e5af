package unnamed;

/**
 * Browses a file name to be inserted to the server base.
 */
final class BrowseFileAction implements StateUpdater {

  /** Panel holding the file name. */
  private FilePanel filePanel = null;

  /**
   * Constructor.
   *
   * @param panel field for file name
   */
  BrowseFileAction(final FilePanel panel) {
    this.filePanel = panel;
  }

  /** Browses file name. */
  @Override
  public final void update() {
    String path = null;
    if ((path = Md5Hasher.chooseOpenFile(filePanel.panel, null,
                                    0)) != null) {
      filePanel.fileField.setText(path);
    }
  }
}
