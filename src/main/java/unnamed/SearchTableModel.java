/*
 * Filters a fixed list of tree leaves by search words and serves the matches as a one-column,
 * read-only table. Each filter call rebuilds three row-aligned lists: the matching nodes, their
 * bold-marked labels and their getTitle keys. A leaf matches when every word, ignoring case, can
 * be found and then cut out in turn from its Filter's getName2 text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The Search Table Data Model
 * @see SearchDialog#SearchDialog
 */
final class SearchTableModel extends DefaultTableModel {
   private String searchText = new String();
   private List nodes = new ArrayList();
   private List matchNodes = new ArrayList();
   private List matchLabels = new ArrayList();
   private List matchKeys = new ArrayList();

   SearchTableModel(SearchDialog parent, List filterListNodes) {
      // Keeps the caller's list itself, so the leaves that SearchDialog collected are the ones
      // searched.
      this.nodes = filterListNodes;
   }

   public final DefaultMutableTreeNode getNode(int row) { return (DefaultMutableTreeNode) matchNodes.get(row); }
   public final int getColumnCount() { return 1; }
   public final int getRowCount() {
      // Field initialisers run only after the DefaultTableModel constructor finishes, so
      // matchNodes can still be null during any call made from that constructor.
      if (matchNodes == null) return 0;
      return matchNodes.size();
   }
   public final Object getValueAt(int row, int col) {
      if (matchNodes == null) return new String();
      // The label already carries b tags, and the html wrapper makes Swing render them, with the
      // whole label in italics.
      return "<html><i>" + (String) matchLabels.get(row) + "</i></html>";
   }

   public final void filter(String filterText) {
      searchText = filterText;
      matchNodes = new ArrayList();
      matchLabels = new ArrayList();
      matchKeys = new ArrayList();
      List tokens = new ArrayList();
      StringTokenizer tk = new StringTokenizer(searchText);
      while (tk.hasMoreElements()) tokens.add((tk.nextToken()).toUpperCase());
      for (int k = 0; k < nodes.size(); k++) {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.get(k);
         Object treeObj = node.getUserObject();
         Filter ea = null;
         if (treeObj instanceof Filter) ea = (Filter) treeObj;
         // User objects that are not a Filter search as empty text, so they appear only when there
         // are no tokens.
         String text = (ea == null) ? new String() : ea.getName2();
         List indices = new ArrayList();
         int count = 0;
         for (int i = 0; i < tokens.size(); i++) {
            String token = (String) tokens.get(i);
            int index = -1;
            if ( (index = text.toUpperCase().indexOf(token.toUpperCase())) >= 0) count++;
         }
         int ok;
         if (count == tokens.size()) {
            int counttest = 0;
            ok = 0;
            // Each token must also be found in what is left after the earlier tokens are cut out:
            // with tokens EE and E, Speed passes the first loop but fails here, because cutting
            // out EE leaves Spd.
            for (int i = 0; i < tokens.size(); i++) {
               String token = (String) tokens.get(i);
               int index = -1;
               if ( (index = text.toUpperCase().indexOf(token)) >= 0) {
                  counttest++;
                  String textS = text.substring(0, index) +
                                 text.substring(index + token.length(), text.length());
                  indices.add(new Integer(index));
                  text = textS;
               }
            }
            if (counttest == tokens.size()) {
               ok = 1;
            }

            if (ok == 1) {
               // Re-insert the removed tokens in bold, shifting positions by the
               // tags (7 chars for "<b></b>") and tokens already inserted
               List set = new ArrayList();
               // Example: Engine Speed with tokens SP and EN cuts SP at 7, then EN at 0, leaving
               // gine eed. Going backwards, EN goes in at 0, then SP at 7 plus one earlier tag
               // pair (7), which is 14, giving <b>EN</b>gine <b>SP</b>eed; the bold text is the
               // uppercase token.
               for (int i = indices.size() - 1; i >= 0; i--) {
                  int offset = 0;
                  for (int j = 0; j < set.size(); j++)
                      if ( ( (Integer) set.get(j)).intValue() <= ( (Integer) indices.get(i)).
                          intValue()) {
                     offset++;
                  }
                  StringBuffer resultString = new StringBuffer(text);
                  resultString.insert(offset * 7 +
                                      ( (Integer) indices.get(i)).intValue(),
                                      "<b>" + ( (String) tokens.get(i)) + "</b>");
                  set.add( (Integer) indices.get(i));
                  int ok2 = 0;
                  // set holds the plain-text positions of the tokens inserted so far; those after
                  // the new token move right by its length, and so does at most one entry equal to
                  // its start, which ok2 limits.
                  for (int j = 0; j < set.size(); j++) {
                     if ( ( (Integer) set.get(j)).intValue() >
                         ( (Integer) indices.get(i)).intValue()) {
                        set.set(j,
                                new Integer( ( (Integer) set.get(j)).intValue() +
                                            ( (String) tokens.get(i)).length()));
                     }
                     else if ( ( (Integer) set.get(j)) == ( (Integer) indices.get(i)) && ok2 == 0) {
                        set.set(j,
                                new Integer( ( (Integer) set.get(j)).intValue() +
                                            ( (String) tokens.get(i)).length()));
                        ok2 = 1;
                     }
                  }
                  text = resultString.toString();
               }
               matchNodes.add( (DefaultMutableTreeNode) nodes.get(k));
               matchLabels.add(text);
               matchKeys.add( ( (ea == null) ? new String() : ea.getTitle()));
            }
         }
      }
      fireTableDataChanged();
   }

   public final boolean isCellEditable(int row, int col) { return false; }
   public final String getMatchKey(int row) { return (String) matchKeys.get(row); }
}
