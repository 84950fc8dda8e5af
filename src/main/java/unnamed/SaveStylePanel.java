/*
 * Shows the save mode as three grouped radio buttons and copies the choice to SaveSettings. The
 * buttons and the last-applied currentStyle are static, so each new panel replaces them and the
 * static methods act on the most recently built panel; calling those methods before any panel
 * exists fails on the null buttons. updateSelection reverts unapplied clicks to currentStyle, and
 * applySettings stores the selected mode.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class SaveStylePanel extends JPanel
{
    private static JRadioButton ignoreButton  = null;
    private static JRadioButton warnButton    = null;
    private static JRadioButton persistButton = null;

    // Ignore by default.

    private static SaveStyle currentStyle = SaveStyle.IGNORE;

    SaveStylePanel()
    {
        super();

        setLayout(new GridLayout(4, 1));
        setBorder(BorderFactory.createTitledBorder(Messages.get("filter.configuration.save.style.title")));

        ButtonGroup buttonGroup = new ButtonGroup();
        ignoreButton  = new JRadioButton(Messages.get("filter.configuration.save.style.ignore"));
        warnButton    = new JRadioButton(Messages.get("filter.configuration.save.style.warn"));
        persistButton = new JRadioButton(Messages.get("filter.configuration.save.style.persist"));

        ignoreButton.setToolTipText(Messages.get("ignore.mode.option.tooltip"));
        warnButton.setToolTipText(Messages.get("warn.mode.option.tooltip"));
        persistButton.setToolTipText(Messages.get("persist.mode.option.tooltip"));

        // Snapshot the stored mode so updateSelection can later return to it; the buttons are set
        // one by one because they are not grouped yet, and a null mode leaves all three
        // unselected.
        currentStyle = SaveSettings.getMode();

        if (SaveSettings.getMode() == SaveStyle.IGNORE)
        {
            ignoreButton.setSelected(true);
            warnButton.setSelected(false);
            persistButton.setSelected(false);
        }

        if (SaveSettings.getMode() == SaveStyle.WARN)
        {
            ignoreButton.setSelected(false);
            warnButton.setSelected(true);
            persistButton.setSelected(false);
        }


        if (SaveSettings.getMode() == SaveStyle.PERSIST)
        {
            ignoreButton.setSelected(false);
            warnButton.setSelected(false);
            persistButton.setSelected(true);
        }

        buttonGroup.add(ignoreButton);
        buttonGroup.add(warnButton);
        buttonGroup.add(persistButton);

        add(ignoreButton);
        add(warnButton);
        add(persistButton);
    }

    /**
     * Undoes clicks made since the last apply or construction by reselecting the button for
     * currentStyle.
     */
    static void updateSelection()
    {
        if (currentStyle == SaveStyle.IGNORE)
        {
            ignoreButton.setSelected(true);
            warnButton.setSelected(false);
            persistButton.setSelected(false);
        }

        if (currentStyle == SaveStyle.WARN)
        {
            ignoreButton.setSelected(false);
            warnButton.setSelected(true);
            persistButton.setSelected(false);
        }

        if (currentStyle == SaveStyle.PERSIST)
        {
            ignoreButton.setSelected(false);
            warnButton.setSelected(false);
            persistButton.setSelected(true);
        }
    }

    /**
     * Stores whichever button is selected, and with none selected nothing changes; the result is
     * false in every case, unlike the change-reporting apply methods of the other panels.
     */
    static boolean applySettings()
    {
        if (ignoreButton.isSelected())
        {
            currentStyle = SaveStyle.IGNORE;
            SaveSettings.setMode(SaveStyle.IGNORE);
        }

        if (warnButton.isSelected())
        {
            currentStyle = SaveStyle.WARN;
            SaveSettings.setMode(SaveStyle.WARN);
        }

        if (persistButton.isSelected())
        {
            currentStyle = SaveStyle.PERSIST;
            SaveSettings.setMode(SaveStyle.PERSIST);
        }

        return false;
    }
}
