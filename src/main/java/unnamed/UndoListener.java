package unnamed;

import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

/**
 * Main window undo listener.
 */
public final class UndoListener implements UndoableEditListener {

  /** Main editor panel. */
  private TextEditorPanel editor = null;

  /**
   * Constructor.
   *
   * @param editor main editor panel
   */
  protected UndoListener(final TextEditorPanel editor) {
    this.editor = editor;
  }

  /**
   * Invoked, when an edit occurs.
   *
   * @param e edit event
   */
  @Override
  public final void undoableEditHappened(final UndoableEditEvent e) {
    editor.undoManager.addEdit(e.getEdit());
    // Adding an edit can discard pending redos, so both buttons are refreshed.
    editor.undoAction.updateEnabled();
    editor.redoAction.updateEnabled();
  }
}
