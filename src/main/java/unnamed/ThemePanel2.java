/*
 * Presents the theme choice as three grouped radio buttons and stores it through ThemeSettings.
 * The constructor selects the button for ThemeSettings.getTheme and keeps that value in
 * savedTheme. restoreSelection reverts unapplied clicks to savedTheme, and applySettings writes
 * the selected theme and reports a change. Buttons and savedTheme are static, so they belong to
 * the most recently built panel, and the static methods fail on null buttons before one is built.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

final class ThemePanel2 extends JPanel
{
    private static JRadioButton lookAndFeelButton = null;
    private static JRadioButton forcedButton      = null;
    private static JRadioButton doNotUseButton    = null;

    // Keep a copy of the saved state.

    private static ThemeMode savedTheme = ThemeMode.LOOK_AND_FEEL;

    ThemePanel2()
    {
        super();

        // Now setup the theme options.

        setLayout(new GridLayout(3, 1));

        setBorder(BorderFactory.createTitledBorder(Messages.get("configuration.theme")));

        ButtonGroup buttonGroup = new ButtonGroup();
        lookAndFeelButton = new JRadioButton(Messages.get("configuration.theme.according.to.look.and.feel"));
        forcedButton      = new JRadioButton(Messages.get("configuration.force.theme"));
        doNotUseButton    = new JRadioButton(Messages.get("configuration.do.not.use.theme"));

        lookAndFeelButton.setToolTipText(Messages.get("depend.on.look.and.feel.option.tooltip"));
        forcedButton.setToolTipText(Messages.get("force.theme.option.tooltip"));
        doNotUseButton.setToolTipText(Messages.get("do.not.use.theme.option.tooltip"));

        // The buttons are selected before they join the group, so each branch sets all three; a
        // null theme leaves none selected.
        ThemeMode theme = ThemeSettings.getTheme();

        if (theme == ThemeMode.LOOK_AND_FEEL)
        {
            lookAndFeelButton.setSelected(true);
            forcedButton.setSelected(false);
            doNotUseButton.setSelected(false);
        }

        if (theme == ThemeMode.FORCED)
        {
            lookAndFeelButton.setSelected(false);
            forcedButton.setSelected(true);
            doNotUseButton.setSelected(false);
        }

        if (theme == ThemeMode.DO_NOT_USE)
        {
            lookAndFeelButton.setSelected(false);
            forcedButton.setSelected(false);
            doNotUseButton.setSelected(true);
        }

        buttonGroup.add(lookAndFeelButton);
        buttonGroup.add(forcedButton);
        buttonGroup.add(doNotUseButton);
        add(lookAndFeelButton);
        add(forcedButton);
        add(doNotUseButton);

        savedTheme = ThemeSettings.getTheme();
    }

    /**
     * Only the buttons change here; no other panel is updated.
     */
    static void restoreSelection()
    {
        if (savedTheme == ThemeMode.LOOK_AND_FEEL)
        {
            lookAndFeelButton.setSelected(true);
            forcedButton.setSelected(false);
            doNotUseButton.setSelected(false);
        }

        if (savedTheme == ThemeMode.FORCED)
        {
            lookAndFeelButton.setSelected(false);
            forcedButton.setSelected(true);
            doNotUseButton.setSelected(false);
        }

        if (savedTheme == ThemeMode.DO_NOT_USE)
        {
            lookAndFeelButton.setSelected(false);
            forcedButton.setSelected(false);
            doNotUseButton.setSelected(true);
        }
    }

    // Returns true if we changed a setting.

    static boolean applySettings()
    {
        boolean changed = false;

        // LOOK_AND_FEEL is the fallback when no button is selected; then none of the setTheme
        // blocks below run and savedTheme keeps its value.
        ThemeMode currentTheme = ThemeMode.LOOK_AND_FEEL;

        if (lookAndFeelButton.isSelected())
        {
            currentTheme = ThemeMode.LOOK_AND_FEEL;
        }

        if (forcedButton.isSelected())
        {
            currentTheme = ThemeMode.FORCED;
        }

        if (doNotUseButton.isSelected())
        {
            currentTheme = ThemeMode.DO_NOT_USE;
        }

        // Changed only when the selection differs from both ThemeSettings.getTheme and the last
        // applied theme. Example: with start-up LOOK_AND_FEEL the user picks FORCED, both differ,
        // so the result is true and savedTheme becomes FORCED; picking LOOK_AND_FEEL the next time
        // gives false, because getTheme still reports LOOK_AND_FEEL.
        if ((ThemeSettings.getTheme() != currentTheme) && (savedTheme != currentTheme))
        {
            changed = true;
        }

        // Both the preference and savedTheme follow the selection whether or not changed is set.
        if (lookAndFeelButton.isSelected())
        {
            ThemeSettings.setTheme(ThemeMode.LOOK_AND_FEEL);
            savedTheme = ThemeMode.LOOK_AND_FEEL;
        }

        if (forcedButton.isSelected())
        {
            ThemeSettings.setTheme(ThemeMode.FORCED);
            savedTheme = ThemeMode.FORCED;
        }

        if (doNotUseButton.isSelected())
        {
            ThemeSettings.setTheme(ThemeMode.DO_NOT_USE);
            savedTheme = ThemeMode.DO_NOT_USE;
        }

        return changed;
    }
}
