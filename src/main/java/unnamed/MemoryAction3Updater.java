/*
 * Callback that calls captureSelection(3), then, only when isSlotSet(3) holds, enables
 * fourthSlotButton and clearButton and puts slot index 3's text into that button's tooltip;
 * otherwise nothing changes.
 */
package unnamed;

/**
 * Refreshes the state of memory slot 4
 */
final class MemoryAction3Updater implements ActionCallback {
   private MemoryTree memoryTree;

   MemoryAction3Updater(MemoryTree t) {
      memoryTree = t;
   }

   public final void invoke() {
      memoryTree.captureSelection(3);
      if (memoryTree.isSlotSet(3)) {
         memoryTree.fourthSlotButton.setEnabled(true);
         memoryTree.fourthSlotButton.setToolTipText(Messages.get("memory.action.text.4.instruction", memoryTree.slotText(3)));
         memoryTree.clearButton.setEnabled(true);
      }
   }
}
