package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Marks the editor as modified on key events. One keystroke can call setModified up to three
 * times: on press, on type and on release.
 */
final class EditorKeyListener implements KeyListener
{
    private TextEditorPanel editor;

    EditorKeyListener(TextEditorPanel editor)
    {
        super();
        this.editor = editor;
    }

    private void setModified()
    {
        // Tell our parent that we are modified.

        editor.setStatus(Messages.get("text.modified"));
        editor.setSaved(false);
    }

    public final void keyTyped(KeyEvent keyEvent)
    {
        setModified();
    }

    public final void keyReleased(KeyEvent keyEvent)
    {
        setModified();
        editor.repaintLineNumbers();
    }

    public final void keyPressed(KeyEvent keyEvent)
    {
        // Check pressed find short cut key to launch the find dialog.

        if (keyEvent.isControlDown() && (keyEvent.getKeyCode() == UiUtils.parseKeyCode(Messages.get("text.area.find.short.cut.key"))))
        {
            // The shortcut is parsed from Messages on every press. This check runs before the
            // alignment test, so find works in centred alignment too.
            editor.showFindDialog();
        }

        // In centred alignment, key presses return here without marking the editor modified, but
        // keyTyped and keyReleased still mark it.
        if (editor.alignment == Alignment.CENTER)
        {
            return;
        }

        // The save short cut key is looked up but triggers no action.

        if (keyEvent.isControlDown() && (keyEvent.getKeyCode() == UiUtils.parseKeyCode(Messages.get("text.area.save.short.cut.key"))))
        {
        }

        setModified();
    }
}
