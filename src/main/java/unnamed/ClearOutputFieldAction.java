/*
 * Clears the form panel's input2 field on any action event; the panel given to the constructor is
 * kept and must be non-null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearOutputFieldAction implements ActionListener
{
    private FormPanel owner = null;

    ClearOutputFieldAction(final FormPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt)
    {
        this.owner.input2.setText("");
    } // actionPerformed
} // ClearOutputFieldAction
