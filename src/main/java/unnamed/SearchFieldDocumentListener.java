/*
 * Refilters the search table with the field's whole text after every insert, removal or attribute
 * change.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

final class SearchFieldDocumentListener implements DocumentListener {
   private SearchDialog dialog;

   SearchFieldDocumentListener(SearchDialog d) { dialog = d; }

   private void updateFromDocument(DocumentEvent event) {
      int len = event.getDocument().getLength();
      try {
         // Reading from 0 to the length takes the full current text; on BadLocationException the
         // table keeps its previous rows.
         dialog.tableModel.filter(event.getDocument().getText(0, len));
      } catch (BadLocationException ble) {
      }
   }

   public final void changedUpdate(DocumentEvent event) { updateFromDocument(event); }
   public final void insertUpdate(DocumentEvent event) { updateFromDocument(event); }
   public final void removeUpdate(DocumentEvent event) { updateFromDocument(event); }
}
