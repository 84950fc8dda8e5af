package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotUndoException;

/**
 * Undo action for the undo button.
 */
final class UndoAction extends AbstractAction {

  /** Main editor panel. */
  private TextEditorPanel editor = null;

  /**
   * Constructor.
   *
   * @param editor main editor panel
   */
  public UndoAction(final TextEditorPanel editor) {
    super("", UiUtils.loadIcon("/resources/undo-icon.png"));
    this.editor = editor;
    // Disabled until UndoListener records an edit.
    setEnabled(false);
  }

  /**
   * Invoked on the undo event.
   *
   * @param e event description
   */
  @Override
  public final void actionPerformed(final ActionEvent e) {
    try {
      editor.undoManager.undo();
    } catch (CannotUndoException cue) {
      // On failure both buttons keep their current states.
      ErrorReporter.showErrorMessage(Messages.get("undo.tooltip.exception",
                                          cue.getMessage()));
      return;
    }
    updateEnabled();
    // An undo makes redo available, so the redo button is refreshed too.
    editor.redoAction.updateEnabled();
  }

  /**
   * Updates state of the undo action.
   */
  protected final void updateEnabled() {
    if (editor.undoManager.canUndo()) {
      setEnabled(true);
    } else {
      setEnabled(false);
    }
  }
}
