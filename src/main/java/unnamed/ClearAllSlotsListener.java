/*
 * Empties all five memory slots of the tree and disables the five slot buttons and the clear
 * button, returning the tree to its empty-memory state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearAllSlotsListener implements ActionListener {
  private MemoryTree tree = null;

  ClearAllSlotsListener(MemoryTree tree_) {
    tree = tree_;
  }

  public final void actionPerformed(final ActionEvent e) {
    for (int i = 0; i < 5; i++)
      tree.memorySlots[i] = null;
    tree.firstSlotButton.setEnabled(false);
    tree.secondSlotButton.setEnabled(false);
    tree.thirdSlotButton.setEnabled(false);
    tree.fourthSlotButton.setEnabled(false);
    tree.fifthSlotButton.setEnabled(false);
    tree.clearButton.setEnabled(false);
  }
}
