package unnamed;

/**
 * Deletes selected file entry when the button is pressed.
 */
final class FileDeleteAction implements ActionCallback {

  /** Panel which owns the action button. */
  private FilePanel filePanel = null;

  /**
   * Constructor.
   *
   * @param panel file panel wanted to remove
   */
  FileDeleteAction(final FilePanel panel) {
    this.filePanel = panel;
  }

  /** Apply changes when the file entry is deleted. */
  @Override
  public final void invoke() {
    /*
     * Remove the panel from the pool of file panels and GUI.
     */
    filePanel.owner.files.remove(filePanel.panel);
    // Already out of files, so the server stops serving it before the window updates.
    filePanel.owner.itemsPanel.remove(filePanel.panel);
    // Revalidate lays out the remaining panels and repaint clears the vacated area.
    filePanel.owner.itemsPanel.revalidate();
    filePanel.owner.itemsPanel.repaint();
  }
}
