/*
 * Copies the auxiliary area's complete editor text to the system clipboard through the shared
 * ClipboardHolder instance.
 */
package unnamed;

final class CopyAuxiliarTextAction implements ActionCallback
{
    CopyAuxiliarTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final String text = MainFrame.auxArea.getEditorText();
        ClipboardHolder.getInstance().setClipboardText(text);
    } // execute
} // CopyAuxiliarTextAction
