package unnamed;

/**
 * Steps backward through memoryEntries and wraps from the first entry to the last.
 */
final class HistoryPreviousAction implements ActionCallback
{
    private TextEditorPanel editor;

    HistoryPreviousAction(TextEditorPanel editor)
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

        // Decrement the index to read and display the entry
        // or go to the very end, if there isn't any previous any more.

        editor.memoryIndex--;

        // Only -1 is wrapped, so the index must be in range before the decrement. With 3 entries,
        // 0 becomes -1 and wraps to 2, shown as "3/3".
        if (editor.memoryIndex == -1)
        {
            editor.memoryIndex = editor.memoryEntries.size() - 1;
        }

        String memoryString = (String)editor.memoryEntries.get(editor.memoryIndex);

        if (Settings.isTextMode())
        {
            editor.textArea.setText(memoryString);
    	}
    	else
    	{
            editor.contentStore.setRows(UiBuilder.parseFileList(memoryString));

            editor.pagedView.revalidate();
            editor.pagedView.repaint();
    	}

        // The label is one based: index plus one, over the entry count.
        editor.memoryCountLabel.setText((editor.memoryIndex + 1) + "/" + editor.memoryEntries.size());
    }
}
