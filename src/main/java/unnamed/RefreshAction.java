package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener for the refresh button.
 */
final class RefreshAction implements ActionListener {

  /** Main application window. */
  private ServerFrame owner = null;

  /**
   * Constructor.
   *
   * @param owner main application window
   */
  RefreshAction(final ServerFrame owner) {
    this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent event) {
    // Empties the request table that the server fills with each page visit.
    this.owner.itemTableModel.clear();
  }
}
