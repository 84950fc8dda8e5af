package unnamed;

/**
 * Stores attributes of a file.
 */
public final class FileEntry
{
    /** The file path. */
    String target = null;
    /** The name to display. */
    String displayName = null;
    /** The format. */
    FileType format = null;
    /** The file size. */
    long size = -1;
    /** The status of the file. */
    FileStatus encoding = null;

    /**
     * Creates a reference to a file.
     * 
     * @param path
     *            The file path.
     * @param fileType
     *            The format.
     * @param position
     *            The file size.
     * @param status
     *            The status of the file.
     */
    public FileEntry(final String path, final FileType fileType,
            final long position, final FileStatus status)
    {
        // displayName is not set here and stays null. The size field takes the value passed as
        // position.
        super();

        this.target = path;
        this.format = fileType;
        this.size = position;
        this.encoding = status;
    } // FileEntry
} // FileEntry
