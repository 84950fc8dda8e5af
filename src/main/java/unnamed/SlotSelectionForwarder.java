/*
 * Forwards node selections to the tree's filter listener: AbstractFilter objects pass through,
 * anything else becomes null.
 */
package unnamed;

final class SlotSelectionForwarder implements NodeSelectionListener {
  private MemoryTree tree = null;

  SlotSelectionForwarder(MemoryTree tree_) {
    tree = tree_;
  }

  public final void handle(Object o) {
    if (o instanceof AbstractFilter)
      tree.listener.setContent((AbstractFilter) o);
    else
      tree.listener.setContent(null);
  }
}
