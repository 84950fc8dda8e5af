/*
 * Repaints the editor's line-number bar after each mouse click and release on the component it is
 * attached to; other mouse events keep MouseAdapter's empty handlers.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseRepaintListener extends MouseAdapter
{
    private TextEditorPanel editor;

    MouseRepaintListener(TextEditorPanel editor)
    {
        super();
        this.editor = editor;
    }

    public final void mouseClicked(MouseEvent mouseEvent)
    {
        editor.lineNumberBar.repaint();
    }

    public final void mouseReleased(MouseEvent mouseEvent)
    {
        editor.lineNumberBar.repaint();
    }
}
