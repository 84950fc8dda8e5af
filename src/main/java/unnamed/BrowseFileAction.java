package unnamed;

/**
 * Browses a file name to be inserted to the server base.
 */
final class BrowseFileAction implements ActionCallback {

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
  public final void invoke() {
    String path = null;
    // A null path means nothing was chosen, and the field keeps its previous text.
    if ((path = AppUtils.chooseOpenFile(filePanel.panel, null,
                                    0)) != null) {
      filePanel.fileField.setText(path);
    }
  }
}
