package unnamed;

final class OptionSettings
{
    private static boolean autoLoad       = true;
    private static boolean autoSave       = true;
    private static boolean controlsOnRight = false;
    private static boolean verticalSplit   = false;

    static void initialize()
    {
        autoLoad        = "Y".equals(PreferenceStore.getValue("auto.load", "Y"));
        autoSave        = "Y".equals(PreferenceStore.getValue("auto.save", "Y"));
        controlsOnRight = "Y".equals(PreferenceStore.getValue("control.on.the.right", "N"));
        verticalSplit   = "Y".equals(PreferenceStore.getValue("vertical.areas", "N"));
    }

    static boolean isAutoLoadEnabled()
    {
        return autoLoad;
    }

    static boolean isAutoSaveEnabled()
    {
        return autoSave;
    }

    static boolean isControlsOnRight()
    {
        return controlsOnRight;
    }

    static void setControlsOnRight(boolean value)
    {
        PreferenceStore.setValue("control.on.the.right", value ? "Y" : "N");

        controlsOnRight = value;
    }

    static boolean isVerticalSplit()
    {
        return verticalSplit;
    }

    static boolean isVerticalAreas()
    {
        return isVerticalSplit();
    }

    static void setVerticalSplit(boolean value)
    {
        PreferenceStore.setValue("vertical.areas", value ? "Y" : "N");

        verticalSplit = value;
    }
}
