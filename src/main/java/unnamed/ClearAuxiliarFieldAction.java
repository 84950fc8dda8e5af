/*
 * Clears the form panel's input3 field on any action event; the panel given to the constructor is
 * kept and must be non-null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearAuxiliarFieldAction implements ActionListener
{
    private FormPanel owner = null;

    ClearAuxiliarFieldAction(final FormPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent evt)
    {
        this.owner.input3.setText("");
    } // actionPerformed
} // ClearAuxiliarFieldAction
