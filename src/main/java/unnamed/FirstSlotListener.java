/*
 * Captures the tree's current leaf selection into slot 0; once that slot is filled, enables the
 * first slot button, with the stored filter's name as tool tip, and the clear button.
 */
package unnamed;

final class FirstSlotListener implements ActionCallback {
  private MemoryTree tree = null;

  FirstSlotListener(MemoryTree tree_) {
    tree = tree_;
  }

  public final void invoke() {
    tree.captureSelection(0);
    if (tree.isSlotSet(0)) {
      tree.firstSlotButton.setEnabled(true);
      tree.firstSlotButton.setToolTipText(Messages.get("memory.action.text.1.instruction", tree.slotText(0)));
      tree.clearButton.setEnabled(true);
    }
  }
  
}
