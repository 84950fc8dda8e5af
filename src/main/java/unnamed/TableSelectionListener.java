package unnamed;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Tracks which preconfigured format is selected in the list.
 */
final class TableSelectionListener implements ListSelectionListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    TableSelectionListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * an action to follow.
     *
     * @param listSelectionEvent the spec listSelectionEvent that came along
     */
    @Override
    public final void valueChanged(final ListSelectionEvent listSelectionEvent) {
        JList formatList = (JList) listSelectionEvent.getSource();

        // The index is stored before the refresh so the table is redrawn with the newly chosen
        // format.
        dialog.selectedFormatIndex = formatList.getSelectedIndex();
        dialog.refreshOutput();
    }
}
