/*
 * Holds two text-field behavior flags in static state, loaded from PreferenceStore by initialize
 * and written back by each setter as "Y" or "N". Call initialize before the getters, or they
 * return the built-in defaults (auto clean-up off, clear buttons on).
 */
package unnamed;

final class AutoCleanupSettings
{
    private static boolean autoCleanup  = false;
    private static boolean clearButtons = true;

    static void initialize()
    {
        String autoCleanupString  = "N";
        String clearButtonsString = "Y";

        autoCleanupString  = PreferenceStore.getValue("auto.cleanup",      autoCleanupString);
        clearButtonsString = PreferenceStore.getValue("clear.fields.button", clearButtonsString);

        // Only an exact "Y" counts as true; "y", "yes" or any other stored value reads as false.
        autoCleanup  = "Y".equals(autoCleanupString);
        clearButtons = "Y".equals(clearButtonsString);
    }

    static void setAutoCleanup(boolean autoCleanup)
    {
        PreferenceStore.setValue("auto.cleanup", autoCleanup ? "Y" : "N");

        AutoCleanupSettings.autoCleanup = autoCleanup;
    }

    static void setClearButtons(boolean clearButtons)
    {
        PreferenceStore.setValue("clear.fields.button", clearButtons ? "Y" : "N");

        AutoCleanupSettings.clearButtons = clearButtons;
    }

    static boolean isAutoCleanup()
    {
        return autoCleanup;
    }

    static boolean isClearButtonEnabled()
    {
        return clearButtons;
    }
}
