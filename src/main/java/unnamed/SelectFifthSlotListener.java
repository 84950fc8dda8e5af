/*
 * Button handler that selects the node stored in the fifth memory slot, index 4, expanding to it
 * and scrolling it into view.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectFifthSlotListener implements ActionListener {
  private MemoryTree tree = null;

  SelectFifthSlotListener(MemoryTree tree_) {
    tree = tree_;
  }

  public final void actionPerformed(final ActionEvent e) {
    tree.selectSlot(4);
  }
}
