/*
 * Action listener that ignores its event and calls selectSlot(3) on the MemoryTree passed to its
 * constructor.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Selects memory slot 3
 * @see MemoryTree#selectSlot
 */
final class ItemAction3 implements ActionListener {
   private MemoryTree memoryTree;

   ItemAction3(MemoryTree memoryTree) { this.memoryTree = memoryTree; }
   public final void actionPerformed(ActionEvent ae) { memoryTree.selectSlot(3); }
}
