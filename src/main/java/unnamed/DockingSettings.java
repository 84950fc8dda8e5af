package unnamed;

final class DockingSettings
{
    private static DockingTheme currentTheme = DockingTheme.BUUBLE;
    private static boolean noStack = false;
    private static boolean shadow  = true;

    static void initialize()
    {
        String themeString = PreferenceStore.getValue("docking.theme", DockingTheme.BUUBLE.name());

        for (DockingTheme theme : DockingTheme.values())
        {
            if (theme.name().equals(themeString))
            {
                currentTheme = theme;
            }
        }

        noStack = "Y".equals(PreferenceStore.getValue("docking.no.stack", "N"));
        shadow  = "Y".equals(PreferenceStore.getValue("docking.shadow", "Y"));
    }

    static DockingTheme getTheme()
    {
        return currentTheme;
    }

    static void setTheme(DockingTheme theme)
    {
        PreferenceStore.setValue("docking.theme", theme.name());

        currentTheme = theme;
    }

    static boolean isNoStack()
    {
        return noStack;
    }

    static void setNoStack(boolean value)
    {
        PreferenceStore.setValue("docking.no.stack", value ? "Y" : "N");

        noStack = value;
    }

    static boolean hasShadow()
    {
        return shadow;
    }
}
