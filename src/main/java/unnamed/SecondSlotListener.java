/*
 * Captures the tree's current leaf selection into slot 1; once that slot is filled, enables the
 * second slot button, with the stored filter's name as tool tip, and the clear button.
 */
package unnamed;

final class SecondSlotListener implements ActionCallback {
  private MemoryTree tree = null;

  SecondSlotListener(MemoryTree tree_) {
    tree = tree_;
  }

  public final void invoke() {
    tree.captureSelection(1);
    if (tree.isSlotSet(1)) {
      tree.secondSlotButton.setEnabled(true);
      tree.secondSlotButton.setToolTipText(Messages.get("memory.action.text.2.instruction", tree.slotText(1)));
      tree.clearButton.setEnabled(true);
    }
  }
  
}
