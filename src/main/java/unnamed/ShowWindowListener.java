/*
 * Makes the given main window visible whenever the bound action fires, whatever the event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowWindowListener implements ActionListener {
  private MainFrame window = null;

  ShowWindowListener(MainFrame frame) {
    window = frame;
  }

  public final void actionPerformed(final ActionEvent e /* unused */) {
    window.setVisible(true);
  }
}
