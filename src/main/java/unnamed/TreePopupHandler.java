package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
    A handler of mouse click events. This manages popup menus of JTrees.
    It also passes the user objects of selected tree nodes to registered
	<code>NodeSelectionListener</code> listeners.
*/

public final class TreePopupHandler extends MouseAdapter implements TreeSelectionListener {
	private ArrayList listeners = new ArrayList();
	private JTree tree = null;

	/**
	 * Created on the first addItem, addSeparator or addSubmenu. Without it, popup triggers do
	 * nothing.
	 */
	private JPopupMenu popupMenu = null;
	private boolean enabled = true;

	/**
		Constructs a new <code>TreePopupHandler</code> without
		attaching it to a tree.
	*/

	public TreePopupHandler() {
		;
		}

	/**
		Constructs a new <code>TreePopupHandler</code> and
		attaches it to a given tree.

		@param tree the <code>JTree</code> which should get the listening
		feature
	*/

	public TreePopupHandler(JTree tree) {
		this.tree = tree;
		}

	/**
		Adds a new menu item to the popup menu.

		@param item the <code>JMenuItem</code> to add
		@see #addSeparator
	*/

	public final void addItem(JMenuItem item) {
		if(popupMenu == null) popupMenu = new JPopupMenu();
		popupMenu.add(item);
		}

	/**
		Lets a line separator appear in the popup menu.

		@see #addItem
	*/

	public final void addSeparator() {
		if(popupMenu == null) popupMenu = new JPopupMenu();
		popupMenu.addSeparator();
		}

	/**
		Appends a submenu to the popup menu.

		@param menu the sub menu
	*/

	public final void addSubmenu(JMenu menu) {
		if(popupMenu == null) popupMenu = new JPopupMenu();
		popupMenu.add(menu);
		}

	/**
		Called by the Swing API, mouse position and click situation
		are recognised here.

		@param e the mouse event
	*/

	public final void mousePressed(MouseEvent e) {
		// Both press and release are passed on, since the popup trigger comes on press on some
		// platforms and on release on others.
		if(enabled) handleMouse(e, true);
		}

	public final void mouseReleased(MouseEvent e) {
		if(enabled) handleMouse(e, false);
		}

	/**
	 * Outside popup triggers, only a left-button press selects; releases and other buttons are
	 * ignored.
	 */
	private void handleMouse(MouseEvent e, boolean press) {
		if(e.isPopupTrigger()) {
			// popup menu: select item under mouse and show context menu
			if(popupMenu != null) {
				// The row under the mouse is selected first, so listeners hear of it before the
				// menu appears.
				selectRowAt(e);
				popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		else if(!press) return;
		else if(e.getButton() != MouseEvent.BUTTON1) return;
		else selectRowAt(e);
		}

	private void selectRowAt(MouseEvent e) {
		// Mouse selection does nothing without a tree, and the no-argument constructor leaves it
		// null.
		if(tree == null) return;

		int row = tree.getRowForLocation(e.getX(), e.getY());
		// -1 means the point is not over any row.
		if(row == -1) return;

		TreePath path = tree.getPathForRow(row);
		selectPath(path);
		}

	/**
		Selects the node at the end of the given path and passes
		its user object to all registered listeners.
		@param path the path that was selected by the user
	*/

	private void selectPath(TreePath path) {
		if(path == null) return;

		// The last path component must be a DefaultMutableTreeNode, or the cast fails.
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();

		TreeSelectionModel selectionModel = tree.getSelectionModel();
		if(node != null) {
			// Selection goes through UiUtils.getTreePath, then every listener gets the node's user
			// object in registration order.
			selectionModel.setSelectionPath(UiUtils.getTreePath(node));
			Object o = node.getUserObject();
			for(Iterator it = listeners.iterator(); it.hasNext();) {
				NodeSelectionListener source = (NodeSelectionListener)it.next();
				source.handle(o);
				}
			}
		}

	/**
		Called by the Swing API&apos;s <code>TreeSelectionListener</code>
		interface. Initialises the actual <code>selectPath</code> method.
		@param e the selection event
		@see #selectPath
	*/

	public final void valueChanged(TreeSelectionEvent e) {
		// The new lead path is null when the selection is cleared, and selectPath then returns at
		// once.
		selectPath(e.getNewLeadSelectionPath());
		}

	/**
		Adds a <code>NodeSelectionListener</code> to this class, to be triggered
		whenever another object is selected in the tree.

		@param listener the <code>NodeSelectionListener</code> who wants to be notified
	*/

	public final void addListener(NodeSelectionListener listener) {
		listeners.add(listener);
		}

	/**
		Turns the tree popup handler&apos;s listening on or off.
	*/

	public final void setEnabled(boolean enabled) {
		// Only mouse handling is switched off; selection events still reach the listeners.
		this.enabled = enabled;
		}
	}
