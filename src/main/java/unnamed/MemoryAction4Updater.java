/*
 * Callback that calls captureSelection(4), then, only when isSlotSet(4) holds, enables
 * fifthSlotButton and clearButton and puts slot index 4's text into that button's tooltip;
 * otherwise nothing changes.
 */
package unnamed;

/**
 * Refreshes the state of memory slot 5
 */
final class MemoryAction4Updater implements ActionCallback {
   private MemoryTree memoryTree;

   MemoryAction4Updater(MemoryTree t) {
      memoryTree = t;
   }

   public final void invoke() {
      memoryTree.captureSelection(4);
      if (memoryTree.isSlotSet(4)) {
         memoryTree.fifthSlotButton.setEnabled(true);
         memoryTree.fifthSlotButton.setToolTipText(Messages.get("memory.action.text.5.instruction", memoryTree.slotText(4)));
         memoryTree.clearButton.setEnabled(true);
      }
   }
}
