/*
 * Captures the tree's current leaf selection into slot 2; once that slot is filled, enables the
 * third slot button, with the stored filter's name as tool tip, and the clear button.
 */
package unnamed;

final class ThirdSlotListener implements ActionCallback {
  private MemoryTree tree = null;

  ThirdSlotListener(MemoryTree tree_) {
    tree = tree_;
  }

  public final void invoke() {
    tree.captureSelection(2);
    if (tree.isSlotSet(2)) {
      tree.thirdSlotButton.setEnabled(true);
      tree.thirdSlotButton.setToolTipText(Messages.get("memory.action.text.3.instruction", tree.slotText(2)));
      tree.clearButton.setEnabled(true);
    }
  }
  
}
