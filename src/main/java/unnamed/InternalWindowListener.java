/*
 * Reacts to StructurePanel's internal-window radio button: once it is selected, disables both
 * ThemePanel's controls and SplitStructurePanel's check boxes, and does nothing if the button is
 * not selected.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InternalWindowListener implements ActionListener
{
    InternalWindowListener(StructurePanel structurePane)
    {
        super();
    }

    public final void actionPerformed(ActionEvent actionEvent)
    {
        if (StructurePanel.internalWindowButton.isSelected())
        {
            ThemePanel.setAllEnabled(false);
            SplitStructurePanel.setPanelEnabled(false);
        }
    }
}
