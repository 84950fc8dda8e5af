/*
 * Reacts to the frames radio button of StructurePanel: when it is selected, enables ThemePanel's
 * controls and disables SplitStructurePanel's check boxes, and the constructor argument is not
 * kept.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FramesListener implements ActionListener
{
    FramesListener(StructurePanel structurePanel)
    {
        super();
    }

    public final void actionPerformed(ActionEvent actionEvent)
    {
        if (StructurePanel.framesButton.isSelected())
        {
            ThemePanel.setAllEnabled(true);
            SplitStructurePanel.setPanelEnabled(false);
        }
    }
}
