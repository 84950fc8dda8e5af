package unnamed;

final class StructureModeSettings
{
    // Frames by default.

    private static StructureMode currentMode = StructureMode.FRAMES;

    static void initialize()
    {
    	String internalWindowString = "I"; // Frames is used by default.

        internalWindowString = PreferenceStore.getValue("internal.structure", internalWindowString);

        // Letters are compared after upper-casing, so "w" also selects INTERNAL_WINDOW; any other
        // letter leaves currentMode unchanged.
        if ("W".equals(internalWindowString.toUpperCase()))
        {
            currentMode = StructureMode.INTERNAL_WINDOW;
        }

        if ("I".equals(internalWindowString.toUpperCase()))
        {
            currentMode = StructureMode.FRAMES;
        }

        if ("S".equals(internalWindowString.toUpperCase()))
        {
            currentMode = StructureMode.SPLITERS;
        }
    }

    static StructureMode getMode()
    {
        return currentMode;
    }

    /**
     * currentMode is not touched here, so getMode keeps returning the mode read by initialize
     * until initialize runs again.
     */
    static void setMode(StructureMode mode)
    {
        if (mode == StructureMode.INTERNAL_WINDOW)
        {
            PreferenceStore.setValue("internal.structure", "W");
        }

        if (mode == StructureMode.FRAMES)
        {
            PreferenceStore.setValue("internal.structure", "I");
        }

        if (mode == StructureMode.SPLITERS)
        {
            PreferenceStore.setValue("internal.structure", "S");
        }
    }
}
