/*
 * Opens an info window through InfoWindowRegistry with the editor's title, a copy of its whole
 * text and a copy of its selection. A missing selection becomes an empty string, so the registry
 * never receives a null selection buffer.
 */
package unnamed;

final class ShowTextDialogAction implements ActionCallback
{
    private TextEditorPanel editor;

    ShowTextDialogAction(TextEditorPanel editor)
    {
        super();
        this.editor = editor;
    }

    public final void invoke()
    {
        // Pass the whole text and the selected text (empty if nothing is selected).

        String tempString = null;
        StringBuffer contentString = null;
        StringBuffer selectionString = null;

        if ((tempString = editor.textArea.getSelectedText()) == null)
        {
            tempString = new String();
        }

        contentString = new StringBuffer(editor.textArea.getText());
        selectionString = new StringBuffer(tempString);

        InfoWindowRegistry infoWindowRegistry = InfoWindowRegistry.getInstance();

        infoWindowRegistry.open(editor.title, contentString, selectionString);
    }
}
