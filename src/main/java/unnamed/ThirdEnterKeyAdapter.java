package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Runs the owner's apply action when the Enter key is pressed.
 */
final class ThirdEnterKeyAdapter extends KeyAdapter
{
    private FormPanel owner = null;

    /**
     * Stores references for later processing.
     * 
     * @param owner
     *            The form panel whose apply action is run.
     */
    ThirdEnterKeyAdapter(final FormPanel owner)
    {
        super();
        this.owner = owner;
    }

    /** {@inheritDoc} */
    @Override
    public final void keyPressed(final KeyEvent evt)
    {
        final char ch = evt.getKeyChar();
        // Enter produces the key character '\n'. The apply call goes to the owner of the form
        // panel.
        if (ch == '\n')
        {
            this.owner.owner.onApply();
        } // if
    } // keyPressed
} // ThirdEnterKeyAdapter
