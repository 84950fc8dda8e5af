/*
 * Copies the top area's complete editor text to the system clipboard through the shared
 * ClipboardHolder instance.
 */
package unnamed;

final class CopyMainTextAction implements ActionCallback
{
    CopyMainTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final String text = MainFrame.topArea.getEditorText();
        ClipboardHolder.getInstance().setClipboardText(text);
    } // execute
} // CopyMainTextAction
