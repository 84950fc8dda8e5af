/*
 * Applies the syntax style chosen in the combo box to the editor and records the chosen index on
 * the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class SyntaxStyleListener implements ActionListener {

    private FormattingEditorDialog dialog = null;

    SyntaxStyleListener(FormattingEditorDialog dialog) {
    this.dialog = dialog;
    }

	@Override
	public final void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        // Events from sources other than a combo box are ignored.
        if (source instanceof JComboBox) {
            final JComboBox box = (JComboBox)source;
            // The combo box was built from syntaxStyles in the same order, so this index addresses
            // the matching item in that list.
            dialog.selectedStyleIndex = box.getSelectedIndex();

            final SyntaxStyleItem selectedItem = (SyntaxStyleItem)dialog.syntaxStyles.get(dialog.selectedStyleIndex);
            dialog.editor.setSyntaxEditingStyle(selectedItem.getFormat());
        }
	}

}
