/*
 * Edits the two AutoCleanupSettings flags with static check boxes and keeps a saved copy taken
 * when the panel is built. restoreSelection puts the boxes back to that copy. applyAndCheckChanged
 * writes both flags, reports whether either differs from the copy, then makes the current boxes
 * the new copy.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

final class TextBehaviorPanel extends JPanel
{
    private static JCheckBox autoCleanupBox   = null;
    private static JCheckBox clearButtonsBox = null;

    private static boolean savedAutoCleanup = false;
    private static boolean savedClearButtons = true;

    TextBehaviorPanel()
    {
        super();

        // First we setup the text field behavior.

        setLayout(new GridLayout(2, 1));
        setBorder(BorderFactory.createTitledBorder(Messages.get("text.fields.behavior.border.title")));

        autoCleanupBox   = new JCheckBox(Messages.get("text.fields.behavior.automatic.clean.up"));
        clearButtonsBox = new JCheckBox(Messages.get("text.fields.behavior.clear.content.buttons"));

        autoCleanupBox.setToolTipText(Messages.get("automatic.cleanup.behavior.option.tooltip"));
        clearButtonsBox.setToolTipText(Messages.get("clear.text.buttons.option.tooltip"));

        // Snapshot the stored flags; both restoreSelection and the change test compare against
        // these values.
        savedAutoCleanup = AutoCleanupSettings.isAutoCleanup();
        savedClearButtons = AutoCleanupSettings.isClearButtonEnabled();

        autoCleanupBox.setSelected(savedAutoCleanup);
        clearButtonsBox.setSelected(savedClearButtons);

        add(autoCleanupBox);
        add(clearButtonsBox);
    }

    static void restoreSelection()
    {
        autoCleanupBox.setSelected(savedAutoCleanup);
        clearButtonsBox.setSelected(savedClearButtons);
    }

    // Returns true if we changed a setting.

    static boolean applyAndCheckChanged()
    {
        boolean changed = false;

        boolean state;

        // Each flag is written on every call, and state holds the box value just written so it can
        // be compared with the snapshot. Example: saved clean-up is false and the box is ticked,
        // so changed becomes true.
        AutoCleanupSettings.setAutoCleanup(state = autoCleanupBox.isSelected());

        if (state != savedAutoCleanup)
        {
            changed = true;
        }

        AutoCleanupSettings.setClearButtons(state = clearButtonsBox.isSelected());

        if (state != savedClearButtons)
        {
            changed = true;
        }

        savedAutoCleanup = autoCleanupBox.isSelected();
        savedClearButtons = state;

        return changed;
    }
}
