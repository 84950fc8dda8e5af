package unnamed;

import java.io.Serializable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * The base class for the filters of this application.
 */
public abstract class AbstractFilter implements Filter, Serializable
{
    /** Indicates whether new lines are written as CR LF or as LF only. */
    boolean useCrLf = true;
    public boolean dirty = false;
    public String headerText = new String();
    public String footerText = new String();
    public String suffixText = new String();
    public boolean trimmed = false;
    public boolean keepLines = false;
    public String separator = new String();
    public String beforeText = new String();
    public String afterText = new String();
    /** The parent of the dialogs this filter shows. */
    public transient JDialog dialog = null;

    /** {@inheritDoc} */
    @Override
    public String getName2()
    {
        // The default name is null, so toString also returns null unless a subclass overrides
        // this.
        return null;
    } // getName2

    /**
     * Applies the transformation to the given text. The default returns it
     * unchanged.
     * 
     * @param inputBuffer
     *            The input buffer.
     * @param validMarks
     *            A secondary buffer passed to the filter.
     * 
     * @return The transformed text.
     */
    protected StringBuffer applyToSegment(final StringBuffer inputBuffer,
            final StringBuffer validMarks) throws DetailedException
    {
        // Returns the same buffer object it was given, not a copy.
        return inputBuffer;
    } // applyToSegment

    /**
     * Indicates if the rest of the input text must be appended to the output
     * text when the transformation is applied to a text selection.
     * 
     * @return {@code true} if limits must be preserved; {@code false} otherwise.
     */
    protected boolean keepsOutsideSelection()
    {
        // When this is false, filterRange returns only the transformed selection.
        return true;
    } // keepsOutsideSelection

    /**
     * Returns the text after applying the transformation to the selection. If
     * there is no selection then the whole input text is used.
     */
    @Override
    public final StringBuffer filterRange(final StringBuffer inputBuffer,
            final StringBuffer validMarks, final int start, final int end)
            throws DetailedException
    {
        final StringBuffer textToFormat = inputBuffer;
        // Read again on every call, so getNewLine follows the current setting. It is true before
        // the first call.
        this.useCrLf = Settings.isDosLineEnding();
        // An empty range means there is no selection: the whole buffer is transformed and no
        // warning is shown.
        if (start == end)
        {
            return applyToSegment(textToFormat, validMarks);
        } // if
        final StringBuffer fd = new StringBuffer();
        // Keeps rest of the buffer to the left side of the selected text:
        if (keepsOutsideSelection())
        {
            // Example: for "abcdef" with start 2 and end 4, the result is "ab" + transform("cd") +
            // "ef". Offsets outside the buffer, or start > end, make substring throw.
            fd.append(textToFormat.substring(0, start));
        } // if
        // Transform the selected text:
        fd.append(applyToSegment(new StringBuffer(textToFormat.substring(start,
                end)), validMarks));
        // Keeps rest of the buffer to the right side of the selected text:
        if (keepsOutsideSelection())
        {
            fd.append(textToFormat.substring(end));
        } // if
        // Shown only on the selection path, and only when both settings allow dialogs.
        if (Settings.isWelcomeEnabled() && Settings.isDialogsEnabled())
        {
            JOptionPane.showMessageDialog(this.dialog, Messages
                    .get("filter.applied.to.selection.only.dialog.message"),
                    Messages
                            .get("filter.applied.to.selection.only.dialog.title"),
                    JOptionPane.WARNING_MESSAGE);
        } // if
        return fd;
    } // filterRange

    protected final String getNewLine()
    {
        return this.useCrLf ? "\r\n" : "\n";
    } // getNewLine

    protected final void setHeaderText(final String text)
    {
        this.headerText = text;
    } // setHeaderText

    protected final void setFooterText(final String text)
    {
        this.footerText = text;
    } // setFooterText

    protected final void setSuffixText(final String text)
    {
        this.suffixText = text;
    } // setSuffixText

    protected final void setTrimmed(final boolean enable)
    {
        this.trimmed = enable;
    } // setTrimmed

    protected final void setKeepLines(final boolean enable)
    {
        this.keepLines = enable;
    } // setKeepLines

    protected final void setSeparator(final String text)
    {
        this.separator = text;
    } // setSeparator

    protected final void setBeforeText(final String code)
    {
        this.beforeText = code;
    } // setBeforeText

    protected final void setAfterText(final String code)
    {
        this.afterText = code;
    } // setAfterText

    /** {@inheritDoc} */
    @Override
    public final void setDialog(final JDialog parent)
    {
        this.dialog = parent;
    } // setDialog

    protected final boolean isDirty()
    {
        return this.dirty;
    } // isDirty

    protected final void setDirty(final boolean enable)
    {
        this.dirty = enable;
    } // setDirty

    protected boolean isRawMode()
    {
        return false;
    } // isRawMode

    /** {@inheritDoc} */
    @Override
    public final String toString()
    {
        // May return null, since getName2 does by default.
        return getName2();
    } // toString
} // AbstractFilter
