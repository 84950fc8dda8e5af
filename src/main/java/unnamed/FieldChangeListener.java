package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Rebuilds the preview whenever one of the custom symbol fields is edited.
 */
final class FieldChangeListener implements DocumentListener {

    private TableFormatDialog dialog;

    /**
     * @param dialog the dialog being observed
     */
    FieldChangeListener(final TableFormatDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Inserted.
     *
     * @param documentEvent the event that occured
     */
    @Override
    public final void insertUpdate(final DocumentEvent documentEvent) {
        // All three document events do the same thing, so any insert, removal or attribute change
        // in a field redraws the table at once.
        dialog.refreshOutput();
    }

    /**
     * Removed.
     *
     * @param documentEvent the event that occured
     */
    @Override
    public final void removeUpdate(final DocumentEvent documentEvent) {
        dialog.refreshOutput();
    }

    /**
     * Change.
     *
     * @param documentEvent the event that occured
     */
    @Override
    public final void changedUpdate(final DocumentEvent documentEvent) {
        dialog.refreshOutput();
    }
}
