/*
 * Appends the editor's current content to memoryEntries, clears the editor and resets the history
 * position to the first entry. Every submission is appended, including empty or repeated content;
 * after three submissions the label reads "1/3" and the newest entry sits at index 2.
 */
package unnamed;

final class SubmitHistoryAction implements ActionCallback
{
    private TextEditorPanel editor;

    SubmitHistoryAction(TextEditorPanel editor)
    {
        super();
        this.editor = editor;
    }

    public final void invoke()
    {
        if (Settings.isTextMode())
    	{
            String memoryString = editor.textArea.getText();

            editor.memoryEntries.add(memoryString);

			editor.textArea.setText(null);
		}
		else
		{
            String memoryString = editor.contentStore.joinTargets();

            editor.memoryEntries.add(memoryString);

			editor.contentStore.setRows(
            UiBuilder.parseFileList(""));

			editor.pagedView.revalidate();
			editor.pagedView.repaint();
		}

        editor.memoryIndex = 0;
        editor.memoryCountLabel.setText("1/" + editor.memoryEntries.size());
    }
}
