/*
 * Empties all three editor areas, clears their undo histories and marks them saved, resets the
 * preview frame if one exists, then requests garbage collection.
 */
package unnamed;

final class ResetAllAction implements ActionCallback {

    @Override
    public final void invoke() {
        MainFrame.topArea.setEditorText("");
        // Cleared after the text change so the emptying itself cannot be undone.
        MainFrame.topArea.clearUndoHistory();
        MainFrame.topArea.setSaved(true);
        MainFrame.auxArea.setEditorText("");
        MainFrame.auxArea.clearUndoHistory();
        MainFrame.auxArea.setSaved(true);
        MainFrame.bottomArea.setEditorText("");
        MainFrame.bottomArea.clearUndoHistory();
        MainFrame.bottomArea.setSaved(true);
        if (null != MainFrame.previewFrame)
        {
            MainFrame.previewFrame.resetEditor();
        }
        System.gc();
    }
    ResetAllAction(MainFrame frame) {
    }
}
