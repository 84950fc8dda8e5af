package unnamed;

/**
 * Add functionality for the HTML source text entries.
 */
final class ContentAddAction implements ActionCallback {

  /** Main application window. */
  private ServerFrame owner = null;

  /**
   * Constructor.
   *
   * @param owner main application window
   */
  ContentAddAction(final ServerFrame owner) {
    this.owner = owner;
  }

  /** Adds a new text entry. */
  @Override
  public final void invoke() {
    /*
     * Add a new entry into the current pool.
     */
    synchronized (owner.entries) {
      // The number is taken and advanced under the entries lock, which the server also holds while
      // matching; it becomes the entry's URI.
      int number = owner.nextEntryId++;
      ContentPanel entry = new ContentPanel(owner, String.valueOf(number),
                                            owner.options.getEditorText().toString());
      owner.entries.add(entry);
      owner.itemsPanel.add(entry);
      owner.itemsPanel.revalidate();
    }
  }
}
