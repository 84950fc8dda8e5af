/*
 * Modal dialog that lets the user pick a tree leaf by typing words. The leaves under the given
 * root are gathered once, and SearchTableModel refilters them whenever the field's text changes.
 * Choosing a row selects that leaf in the MemoryTree, makes it visible and scrolls to it. Key and
 * mouse listeners on the field and table call selectRow, then hide the dialog and clear the field,
 * and clearing refilters the table back to every leaf.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.Document;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * A filter search window
 */
final class SearchDialog extends JDialog {
   private List leafNodes = new ArrayList();
   private DefaultMutableTreeNode rootNode = null;
   JTextField searchField = new JTextField(20);
   SearchTableModel tableModel = null;
   SearchTable table = null;
   MemoryTree memoryTree;

   SearchDialog(MemoryTree t, DefaultMutableTreeNode root, int x, int y, int w, int h) {
      memoryTree = t;
      setTitle(Messages.get("search.parameter.window.title"));
      UiUtils.setWindowIcon(this, "/resources/FilterAnyIcon.png");


      rootNode = root;

      setSize(600, 400);
      // Centres the 600-wide dialog horizontally on the given box, so x=100 and w=800 give a left
      // edge of 200; the top edge sits 300 above the box's middle.
      setLocation(x + w / 2 - 300, y + h / 2 - 300);

      setModal(true);
      if (rootNode != null) {
         // Leaves are collected in tree order; with a null root the list stays empty and the table
         // has no rows.
         DefaultMutableTreeNode node = rootNode.getFirstLeaf();
         while (node != null) {
            leafNodes.add(node);
            node = node.getNextLeaf();
         }
      }

      tableModel = new SearchTableModel(this, leafNodes);

      JPanel searchPanel = new JPanel(new BorderLayout());
      table = new SearchTable(this, tableModel);
      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(true);
      table.setCellSelectionEnabled(false);
      table.setFocusable(true);
      table.setDragEnabled(false);
      table.setTableHeader(null);
      table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      table.addKeyListener(new SearchDialogKeyListener(this));
      JScrollPane tableScroll = new JScrollPane(table);
      JPanel filterPanel = new JPanel(new BorderLayout());
      filterPanel.setBorder(BorderFactory.createTitledBorder(Messages.get("search.parameter.border")));
      filterPanel.add(searchField, BorderLayout.CENTER);
      searchPanel.add(filterPanel, BorderLayout.NORTH);
      searchPanel.add(tableScroll, BorderLayout.CENTER);
      setContentPane(searchPanel);

      Document filterDoc = searchField.getDocument();

      // Empty text gives no tokens, so every collected leaf is listed at first.
      tableModel.filter("");

      searchField.addKeyListener(new SearchFieldKeyListener(this));

      filterDoc.addDocumentListener(new SearchFieldDocumentListener(this));

      table.addMouseListener(new SearchTableMouseListener(this));
   }

   public final void reset() {
      searchField.setText("");
      tableModel.filter("");
   }

   public final void setVisible(boolean v) {
      super.setVisible(v);
      searchField.requestFocus();
   }

   final boolean selectRow(int row) {
      // A negative row, which is -1 when nothing is selected, returns false so the key listeners
      // keep the dialog open; any other row must exist in the model.
      if (row < 0) return false;
      DefaultMutableTreeNode node = tableModel.getNode(row);
      TreeSelectionModel selectionModel = memoryTree.getSelectionModel();
      TreePath path = UiUtils.getTreePath(node);
      selectionModel.setSelectionPath(path);
      memoryTree.makeVisible(path);

      Rectangle rect = memoryTree.getPathBounds(path);
      memoryTree.scrollRectToVisible(rect);
      return true;
   }
}
