package unnamed;

import java.io.File;
import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * The data models for incoming file or URL elements. Every element
 * reserves two rows, one for the source name (URL/file)
 * and one for the output location.
 * 
 */
public final class PreviewTableModel
        extends AbstractTableModel {

	/** Default constructor. */
    public PreviewTableModel(final ArrayList incoming) {
        super();
        // Keeps the caller's list itself. Its elements must be FileEntry objects, or the cast in
        // getValueAt fails.
        entries = incoming;
    }

    /**
     * Returns the number of columns in this model.
     * 
     */
    @Override
    public final int getColumnCount() {
        return columnNames.length;
    }

    /**
     * Returns the column name for the given index in this
     * model.
     * 
     */
    @Override
    public final String getColumnName(final int index) {
        return columnNames[index];
    }

    /**
     * Returns the number of rows in the model. In this case we have
     * two rows per entry.
     * 
     */
    @Override
    public final int getRowCount() {
        // Two rows per entry, so 3 entries give 6 rows.
        return entries.size() << 1;
    }

    /**
     * Returns the value of the cell in the specified row and
     * column. In this model, each row of files or URL's is reserving
     * two rows, one for the source link, and one for the computed
     * target.
     * 
     */
    @Override
    public final Object getValueAt(final int row,
                                   final int column) {
        // Rows 2k and 2k+1 both map to entry k. For example, rows 4 and 5 show entry 2.
        final FileEntry entry = (FileEntry) entries.get(row / 2);

        switch (column) {
            case 0: {
                final File current = new File(entry.target);
                // next stands for the output location. A null displayName means there is no
                // separate output name.
                final File next = entry.displayName == null ?
                                  new File("") :
                                  new File(entry.displayName);

                // Even rows are the source and are always read.
                if ((row % 2) == 0) {
                    return Messages.get("table.action.read");
                } else if (renameMode) {
                    // In rename mode, a missing output name means the source is deleted. Otherwise
                    // the directory and file name of source and output decide between overwrite,
                    // rename and create.
                    if (entry.displayName == null) {
                        return Messages.get("table.action.delete");
                    } else {
                        if (AppUtils.sameDirectory(current,
                                                               next)) {
                            if (AppUtils.sameFileName(current,
                                                                 next)) {
                                return Messages.get("table.action.overwrite");
                            } else {
                                return Messages.get("table.action.rename_to");
                            }
                        } else {
                            return Messages.get("table.action.create");
                        }
                    }
                } else {
                    // Outside rename mode the label depends on whether the output file already
                    // exists on disk, which is checked on every call.
                    if (next.exists()) {
                        return Messages.get("table.action.overwrite");
                    } else {
                        return Messages.get("table.action.create");
                    }
                }
            }

            case 1: {
                if ((row % 2) == 0) {
                    return entry.target;
                } else {
                    // Without an output name, the output row repeats the source path.
                    if (entry.displayName == null) {
                        return entry.target;
                    }

                    return entry.displayName;
                }
            }

            default:
            	// Only columns 0 and 1 exist. Any other index reports an internal error and yields
            	// null.
            	ErrorReporter.showErrorMessage(Messages.get("internal.error.3"));

                return null;
        }
    }

    /**
     * Tries to find the biggest text field for a given
     * column. Only columns 0 and 1 are supported.
     * 
     */
    public final String getWidestText(final int column) {
        String buffer = new String();

        switch (column) {
            case 0: {
                // Walks every row through getValueAt, so each output row repeats the file checks
                // made when painting.
                final int MAX = getRowCount();

                for (int i=0; i<MAX; i++) {
                    final String text = getValueAt(i,
                                                   0).toString();

                    // Longest by character count, not pixel width. On a tie the first string found
                    // is kept.
                    if (text.length() > buffer.length()) {
                        buffer = text;
                    }
                }

                break;
            }

            case 1:
                // Reads the entries directly instead of going through getValueAt. Both the source
                // path and the output name count.
                for (FileEntry entry: (ArrayList<FileEntry>)entries) {
                    if (entry.target.length() > buffer.length()) {
                        buffer = entry.target;
                    }

                    if ((entry.displayName != null) &&
                        (entry.displayName.length() > buffer.length())) {
                        buffer = entry.displayName;
                    }
                }

                break;

            default:
            	ErrorReporter.showErrorMessage(Messages.get("internal.error.4"));
        }

        return buffer;
    }

    /**
     * This mode changes the labels from "Create" to "Overwrite", "Rename"
     * or "Delete".
     * 
     */
    protected final void enableRenameMode(final boolean rename) {
        // Affects only the action labels of the output rows.
        renameMode = rename;
    }

    private String[] columnNames = new String[] {
            Messages.get("table.column.action"),
            Messages.get(
                    "table.column.location.title")
        };
    private ArrayList entries = new ArrayList();
    private boolean renameMode = false;
}// end of PreviewTableModel class

// EOF
