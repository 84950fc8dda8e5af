/*
 * Copies the bottom area's complete editor text to the system clipboard through the shared
 * ClipboardHolder instance.
 */
package unnamed;

final class CopyOutputTextAction implements ActionCallback
{
    CopyOutputTextAction(final MainFrame owner)
    {
        super();
    }

    @Override
    public final void invoke()
    {
        final String text = MainFrame.bottomArea.getEditorText();
        ClipboardHolder.getInstance().setClipboardText(text);
    } // execute
} // CopyOutputTextAction
