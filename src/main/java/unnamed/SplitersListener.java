/*
 * Reacts to StructurePanel's splitters radio button: when it is selected, disables ThemePanel's
 * controls and enables SplitStructurePanel's check boxes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SplitersListener implements ActionListener
{
    SplitersListener(StructurePanel structurePanel)
    {
        super();
    }

    public final void actionPerformed(ActionEvent actionEvent)
    {
        if (StructurePanel.splitersButton.isSelected())
        {
            ThemePanel.setAllEnabled(false);
            SplitStructurePanel.setPanelEnabled(true);
        }
    }
}
