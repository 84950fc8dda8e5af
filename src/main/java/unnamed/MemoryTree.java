/*
 * Filter tree with five memory slots, each remembering a selected leaf node so it can be selected
 * again later. Slot actions in the popup menu capture the current selection into a slot, and
 * per-slot buttons act on the stored node; the slot array and the buttons are package-visible so
 * the listener classes update them directly. Menu items are enabled only while the handled object
 * is a Filter, and node selections are forwarded to the filter selection listener. A search dialog
 * over the root node is created on first use and reused afterwards.
 */
package unnamed;

import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public final class MemoryTree extends JTree implements NodeSelectionListener {
  /**
   * Receives the filter chosen in the tree; SlotSelectionForwarder reads this field directly on
   * each selection.
   */
  transient FilterSelectionListener listener = null;
  /**
   * Indices 0 to 4 map to the first to fifth slot; null means the slot is empty, and every stored
   * node is a leaf because captureSelection accepts only leaves.
   */
  DefaultMutableTreeNode[] memorySlots = new DefaultMutableTreeNode[5];
  private JMenuItem firstSlotMenuItem = null,
                    secondSlotMenuItem = null,
                    thirdSlotMenuItem = null,
                    fourthSlotMenuItem = null,
                    fifthSlotMenuItem = null;
  private ButtonAction firstSlotAction, secondSlotAction, thirdSlotAction, fourthSlotAction, fifthSlotAction;
  /**
   * Slot buttons are enabled by the slot listeners once a capture fills their slot, and disabled
   * again by the clear button.
   */
  JButton firstSlotButton = new IconButton(ToolbarActions.getGlassNumber1Action(), 50, 20),
          secondSlotButton = new IconButton(ToolbarActions.getGlassNumber2Action(), 50, 20),
          thirdSlotButton = new IconButton(ToolbarActions.getGlassNumber3Action(), 50, 20),
          fourthSlotButton = new IconButton(ToolbarActions.getGlassNumber4Action(), 50, 20),
          fifthSlotButton = new IconButton(ToolbarActions.getGlassNumber5Action(), 50, 20),
          clearButton = new IconButton(ToolbarActions.getClearMemoryAction(), 20, 20);
  private Color backgroundColor = new Color(255, 255, 255);
  private transient SearchDialog memoryDialog = null;
  
  /**
   * A null background keeps white; the same colour is handed to the cell renderer so cells match
   * the tree.
   */
  MemoryTree(DefaultMutableTreeNode rootNode, FilterSelectionListener listener_, Color backgroundColor_) {
    super(rootNode);
    if (backgroundColor_ != null) {
      backgroundColor = backgroundColor_;
      setBackground(backgroundColor);
    }
    for (int i = 0; i < 5; i++)
      memorySlots[i] = null;
    listener = listener_;
    // The line style client property is taken from the text profile setting.
    putClientProperty("JTree.lineStyle", Settings.getTextProfile());
    setCellRenderer(new ProcessTreeCellRenderer(backgroundColor));
    buildActions();
  }

  /**
   * Only a DefaultTreeModel with a DefaultMutableTreeNode root supplies a root; otherwise the
   * dialog gets null. The dialog is built once, so the coordinates only matter on the first call;
   * later calls reuse it, reset it and show it again.
   */
  protected final void openMemoryDialog(int pX1, int pY1, int pX2, int pY2) {
    DefaultMutableTreeNode rootNode = null;
    TreeModel model = getModel();
    if (model instanceof DefaultTreeModel) {
      DefaultTreeModel myModel = (DefaultTreeModel) model;
      Object root = myModel.getRoot();
      if (root instanceof DefaultMutableTreeNode)
        rootNode = (DefaultMutableTreeNode) root;
    }
    if (memoryDialog == null)
      memoryDialog = new SearchDialog(this, rootNode, pX1, pY1, pX2, pY2);
    memoryDialog.reset();
    memoryDialog.setVisible(true);
  }
  
  /**
   * Builds the five slot actions and their menu items, wires slot and button listeners, and
   * installs a popup handler that feeds node selections to this tree and to the forwarder. Each
   * call creates fresh actions and menu items but adds further listeners to the same buttons and a
   * further mouse and selection listener to the tree.
   */
  private void buildActions() {
    TreePopupHandler mh = new TreePopupHandler(this);
    // Memory actions.
    firstSlotAction = AppUtils.createAction("/resources/glass_numbers_1_small_arrow.png",
                                            Messages.get("add.memory.1.title"), KeyEvent.VK_UNDEFINED,
                                            Messages.get("add.memory.1.information"));
    secondSlotAction = AppUtils.createAction("/resources/glass_numbers_2_small_arrow.png",
                                             Messages.get("add.memory.2.title"), KeyEvent.VK_UNDEFINED,
                                             Messages.get("add.memory.2.information"));
    thirdSlotAction = AppUtils.createAction("/resources/glass_numbers_3_small_arrow.png",
                                            Messages.get("add.memory.3.title"), KeyEvent.VK_UNDEFINED,
                                            Messages.get("add.memory.3.information"));
    fourthSlotAction = AppUtils.createAction("/resources/glass_numbers_4_small_arrow.png",
                                             Messages.get("add.memory.4.title"), KeyEvent.VK_UNDEFINED,
                                             Messages.get("add.memory.4.information"));
    fifthSlotAction = AppUtils.createAction("/resources/glass_numbers_5_small_arrow.png",
                                            Messages.get("add.memory.5.title"), KeyEvent.VK_UNDEFINED,
                                            Messages.get("add.memory.5.information"));
    firstSlotMenuItem = new JMenuItem(firstSlotAction);
    secondSlotMenuItem = new JMenuItem(secondSlotAction);
    thirdSlotMenuItem = new JMenuItem(thirdSlotAction);
    fourthSlotMenuItem = new JMenuItem(fourthSlotAction);
    fifthSlotMenuItem = new JMenuItem(fifthSlotAction);
    // Initially memory is empty...
    firstSlotButton.setEnabled(isSlotSet(0));
    // Buttons follow the current slot contents, so a rebuild through setListener leaves already
    // filled slots with enabled buttons.
    secondSlotButton.setEnabled(isSlotSet(1));
    thirdSlotButton.setEnabled(isSlotSet(2));
    fourthSlotButton.setEnabled(isSlotSet(3));
    fifthSlotButton.setEnabled(isSlotSet(4));
    clearButton.setEnabled(anySlotSet());

    // Each slot action gets its own listener; the first three capture the selection into slots 0
    // to 2 and enable the matching button and the clear button.
    firstSlotAction.addListener(new FirstSlotListener(this));
    secondSlotAction.addListener(new SecondSlotListener(this));
    thirdSlotAction.addListener(new ThirdSlotListener(this));
    fourthSlotAction.addListener(new MemoryAction3Updater(this));
    fifthSlotAction.addListener(new MemoryAction4Updater(this));

    firstSlotButton.addActionListener(new ItemAction0(this));
    secondSlotButton.addActionListener(new ItemAction1(this));
    thirdSlotButton.addActionListener(new ItemAction2(this));
    fourthSlotButton.addActionListener(new ItemAction3(this));
    fifthSlotButton.addActionListener(new SelectFifthSlotListener(this));
    clearButton.addActionListener(new ClearAllSlotsListener(this));

    mh.addItem(firstSlotMenuItem);
    mh.addItem(secondSlotMenuItem);
    mh.addItem(thirdSlotMenuItem);
    mh.addItem(fourthSlotMenuItem);
    mh.addItem(fifthSlotMenuItem);
    // The handler reports selections first to this tree, which toggles the menu items, then to the
    // forwarder, which passes the filter to the listener.
    mh.addListener(this);
    addMouseListener(mh);
    addTreeSelectionListener(mh);
    mh.addListener(new SlotSelectionForwarder(this));
  }

  /**
   * True as soon as any one of the five slots holds a node.
   */
  private boolean anySlotSet() {
    for (int i = 0; i < 5; i++)
      if (isSlotSet(i))
        return true;
    return false;
  }
  
  /**
   * Replaces the listener and runs buildActions again, with the effects described there.
   */
  public final void setListener(FilterSelectionListener listener_) {
    listener = listener_;
    buildActions();
  }

  /**
   * Stores the selected node only when it is a leaf DefaultMutableTreeNode and returns true; with
   * no selection or a branch node the slot keeps its old value and false is returned. The index
   * must be 0 to 4.
   */
  public final boolean captureSelection(final int index) {
    MemoryTree tree = this;
    TreeSelectionModel selectionModel = tree.getSelectionModel();
    TreePath path = selectionModel.getSelectionPath();
    DefaultMutableTreeNode node = null;
    if (path != null) {
      Object obj = path.getLastPathComponent();
      if (obj != null && obj instanceof DefaultMutableTreeNode)
        node = (DefaultMutableTreeNode) obj;
    }
    if (node != null && node.isLeaf()) {
      memorySlots[index] = node;
      return true;
    }
    else
      return false;
  }

  /**
   * Selects the stored node, expands its ancestors with makeVisible and scrolls its bounds into
   * view; the buttons that call this are enabled only once their slot is filled.
   */
  public final void selectSlot(int index) {
    DefaultMutableTreeNode node = memorySlots[index];
    TreeSelectionModel model = this.getSelectionModel();
    TreePath path = UiUtils.getTreePath(node);
    model.setSelectionPath(path);
    this.makeVisible(path);
    this.scrollRectToVisible(this.getPathBounds(path));
  }

  public final boolean isSlotSet(int index) {
    if (memorySlots[index] != null)
      return true;
    else
      return false;
  }

  /**
   * Returns the stored filter's getName2 text, or the not-defined message when the slot is empty
   * or holds something other than a Filter.
   */
  public final String slotText(int index) {
    DefaultMutableTreeNode node = memorySlots[index];
    if (node == null)
      return Messages.get("memory.not.defined");
    Object obj = node.getUserObject();
    if (obj instanceof Filter) {
      Filter filter = (Filter) obj;
      return filter.getName2();
    }
    return Messages.get("memory.not.defined");
  }

  /**
   * Called by the popup handler with the selected object; the slot menu items are usable only for
   * Filter objects, so other nodes cannot be stored from the menu.
   */
  public final void handle(Object o) {
    if (o instanceof Filter) {
      firstSlotMenuItem.setEnabled(true);
      secondSlotMenuItem.setEnabled(true);
      thirdSlotMenuItem.setEnabled(true);
      fourthSlotMenuItem.setEnabled(true);
      fifthSlotMenuItem.setEnabled(true);
    }
    else {
      firstSlotMenuItem.setEnabled(false);
      secondSlotMenuItem.setEnabled(false);
      thirdSlotMenuItem.setEnabled(false);
      fourthSlotMenuItem.setEnabled(false);
      fifthSlotMenuItem.setEnabled(false);
    }
  }

  public final JButton getFirstSlotButton() {
    return firstSlotButton;
  }

  public final JButton getSecondSlotButton() {
    return secondSlotButton;
  }

  public final JButton getThirdSlotButton() {
    return thirdSlotButton;
  }

  public final JButton getFourthSlotButton() {
    return fourthSlotButton;
  }

  public final JButton getFifthSlotButton() {
    return fifthSlotButton;
  }

  public final JButton getClearButton() {
    return clearButton;
  }
}
