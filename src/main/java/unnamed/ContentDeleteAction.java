package unnamed;

/**
 * Deletes selected HTML source text content when the button is pressed.
 * Updates status of the panels accordingly.
 */
final class ContentDeleteAction implements ActionCallback {

  /** Text panel which owns the action button. */
  private ContentPanel contentPanel = null;

  /**
   * Constructor.
   *
   * @param panel text panel wanted to remove
   */
  ContentDeleteAction(final ContentPanel panel) {
    this.contentPanel = panel;
  }

  /** Apply changes when the text is deleted. */
  @Override
  public final void invoke() {
    /*
     * Remove the panel from the pools of panels and from the GUI.
     */
    contentPanel.owner.entries.remove(contentPanel.panel);
    contentPanel.owner.files.remove(contentPanel.panel);
    // Once out of entries, the server no longer serves this URI.
    contentPanel.owner.itemsPanel.remove(contentPanel.panel);
    // Revalidate lays out the remaining panels; repaint clears the area the removed panel
    // occupied.
    contentPanel.owner.itemsPanel.revalidate();
    contentPanel.owner.itemsPanel.repaint();
  }
}
