package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.undo.CannotRedoException;

/**
 * Action for the redo button.
 */
final class RedoAction extends AbstractAction {

  /** Main editor panel. */
  private TextEditorPanel editor = null;

  /**
   * Constructor.
   *
   * @param editor main editor panel
   */
  public RedoAction(final TextEditorPanel editor) {
    super("", UiUtils.loadIcon("/resources/redo-icon.png"));
    this.editor = editor;
    // Starts disabled until the undo manager has something to redo.
    setEnabled(false);
  }

  /**
   * Invoked when an action occurs. Do the redo action in the text area.
   *
   * @param e The event which occurred
   */
  @Override
  public final void actionPerformed(final ActionEvent e) {
    try {
      editor.undoManager.redo();
    } catch (CannotRedoException cre) {
      // On failure the enabled states are left as they were.
      ErrorReporter.showErrorMessage(Messages.get("redo.tooltip.exception",
                                          cre.getMessage()));
      return;
    }
    updateEnabled();
    // A redo makes an undo available again, so both buttons are refreshed.
    editor.undoAction.updateEnabled();
  }

  /**
   * Updates the actions state accordingly to the undo manager.
   */
  protected final void updateEnabled() {
    if (editor.undoManager.canRedo()) {
      setEnabled(true);
    } else {
      setEnabled(false);
    }
  }
}
