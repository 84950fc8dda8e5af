/*
 * Edits the two split-layout options, controls-on-the-right and vertical split, with static check
 * boxes that start enabled only in splitters mode. A saved copy of both values lets
 * restoreSelection undo unapplied changes and lets applyAndCheckChanged report whether the stored
 * options moved. StructurePanel's splitters, frames and internal-window listeners call
 * setPanelEnabled as the structure selection changes.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

final class SplitStructurePanel extends JPanel
{
    private static JCheckBox controlsOnRightBox = null;
    private static JCheckBox verticalSplitBox   = null;

    /**
     * Read once when the class is initialised; after that only applyAndCheckChanged updates them,
     * not the constructor.
     */
    private static boolean savedControlsOnRight = OptionSettings.isControlsOnRight();
    private static boolean savedVerticalSplit   = OptionSettings.isVerticalSplit();

    SplitStructurePanel()
    {
        super();

        // Now setup the structure options.

        setLayout(new GridLayout(2, 1));
        setBorder(BorderFactory.createTitledBorder(Messages.get("split.structure.title")));

        controlsOnRightBox = new JCheckBox(Messages.get("split.structure.controls.on.the.right"));
        verticalSplitBox   = new JCheckBox(Messages.get("split.structure.vertical.split"));

        controlsOnRightBox.setToolTipText(Messages.get("controls.on.the.right.option.tooltip"));
        verticalSplitBox.setToolTipText(Messages.get("vertical.split.option.tooltip"));

        add(controlsOnRightBox);
        add(verticalSplitBox);

        controlsOnRightBox.setSelected(OptionSettings.isControlsOnRight());
        verticalSplitBox.setSelected(OptionSettings.isVerticalSplit());

        controlsOnRightBox.setEnabled(Settings.isSplitersMode());
        verticalSplitBox.setEnabled(Settings.isSplitersMode());
    }

    static boolean applyAndCheckChanged()
    {
        boolean changed = false;

        boolean value1 = controlsOnRightBox.isSelected();
        boolean value2 = verticalSplitBox.isSelected();

        // A change counts only when a box differs from both OptionSettings and the saved copy.
        // Example: both saved and stored are false and the user ticks controls-on-the-right, so
        // value1 is true, differs from both, and changed becomes true.
        if ((OptionSettings.isControlsOnRight() != value1) || (OptionSettings.isVerticalSplit() != value2))
        {
            if ((value1 != savedControlsOnRight) || (value2 != savedVerticalSplit))
            {
                changed = true;
            }
        }

        // Both options and the saved copy are written on every call, changed or not.
        OptionSettings.setControlsOnRight(controlsOnRightBox.isSelected());
        OptionSettings.setVerticalSplit(verticalSplitBox.isSelected());
        savedControlsOnRight = value1;
        savedVerticalSplit = value2;

        return changed;
    }

    static void restoreSelection()
    {
        controlsOnRightBox.setSelected(savedControlsOnRight);
        verticalSplitBox.setSelected(savedVerticalSplit);
    }

    public static void setPanelEnabled(boolean state)
    {
        controlsOnRightBox.setEnabled(state);
        verticalSplitBox.setEnabled(state);
    }
}
