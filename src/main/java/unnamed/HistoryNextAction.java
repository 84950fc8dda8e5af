package unnamed;

/**
 * Steps forward through memoryEntries and wraps from the last entry to the first.
 */
final class HistoryNextAction implements ActionCallback
{
    private TextEditorPanel editor;

    HistoryNextAction(TextEditorPanel editor)
    {
        super();
        this.editor = editor;
    }

    public final void invoke()
    {
        // If object is empty, do nothing.

        if (editor.memoryEntries.isEmpty())
        {
            return;
        }

        // Increment the index to read and display the entry
        // or go to the very start, if there isn't any next any more.

        editor.memoryIndex++;

        // With 3 entries, index 2 becomes 3 and wraps to 0, which the label shows as "1/3".
        if (editor.memoryIndex == editor.memoryEntries.size())
        {
            editor.memoryIndex = 0;
        }

        String memoryString = (String)editor.memoryEntries.get(editor.memoryIndex);

        if (Settings.isTextMode())
        {
            editor.textArea.setText(memoryString);
    	}
    	else
    	{
            // Outside text mode the entry is parsed as a file list into the paged view.
            editor.contentStore.setRows(UiBuilder.parseFileList(memoryString));

            editor.pagedView.revalidate();
            editor.pagedView.repaint();
    	}

        editor.memoryCountLabel.setText((editor.memoryIndex + 1) + "/" + editor.memoryEntries.size());
    }
}
