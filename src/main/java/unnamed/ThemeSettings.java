/*
 * Reads the "theme" preference into static state and, at the same time, sets the default
 * window-decoration flag for JFrame and JDialog instances created afterwards. getTheme reports the
 * mode read at start-up. setTheme only writes the preference name and leaves currentTheme and the
 * decoration flags as they are.
 */
package unnamed;

import javax.swing.JDialog;
import javax.swing.JFrame;

final class ThemeSettings
{
    private static ThemeMode currentTheme = ThemeMode.LOOK_AND_FEEL;

    static void initialize()
    {
        String themeString = "LookAndFeel";

        themeString = PreferenceStore.getValue("theme", themeString);

        // Names are matched case sensitively; an unknown name changes neither the mode nor the
        // decoration defaults.
        if ("LookAndFeel".equals(themeString))
        {
            currentTheme = ThemeMode.LOOK_AND_FEEL;

        	// Decoration follows the enabled flag of the registry entry for the current appearance
        	// setting.
        	LookAndFeelEntry entry = LookAndFeelRegistry.getEntry(LookAndFeelSettings.getAppearance());

			JFrame.setDefaultLookAndFeelDecorated(entry.isEnabled());
			JDialog.setDefaultLookAndFeelDecorated(entry.isEnabled());
        }

        if ("Force".equals(themeString))
        {
            currentTheme = ThemeMode.FORCED;

			JFrame.setDefaultLookAndFeelDecorated(true);
			JDialog.setDefaultLookAndFeelDecorated(true);
        }

        if ("DoNotUse".equals(themeString))
        {
            currentTheme = ThemeMode.DO_NOT_USE;

			JFrame.setDefaultLookAndFeelDecorated(false);
			JDialog.setDefaultLookAndFeelDecorated(false);
        }
    }

    static ThemeMode getTheme()
    {
        return currentTheme;
    }

    static void setTheme(ThemeMode theme)
    {
        if (theme == ThemeMode.LOOK_AND_FEEL)
        {
            PreferenceStore.setValue("theme", "LookAndFeel");
        }

        if (theme == ThemeMode.FORCED)
        {
            PreferenceStore.setValue("theme", "Force");
        }

        if (theme == ThemeMode.DO_NOT_USE)
        {
            PreferenceStore.setValue("theme", "DoNotUse");
        }
    }
}
