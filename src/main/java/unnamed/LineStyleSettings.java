/*
 * Keeps the current line style in static state and maps it to and from the names "Angled",
 * "Horizontal" and "None" stored under the "line" preference. initialize reads the preference,
 * setStyle updates the state and the preference together, and getStyleName turns the style back
 * into its stored name.
 */
package unnamed;

final class LineStyleSettings
{
    private static LineStyle currentStyle = LineStyle.ANGLED;

    static void initialize()
    {
        String lineString = "Angled";

        lineString = PreferenceStore.getValue("line", lineString);

        // Matching is case sensitive; an unknown stored name leaves currentStyle as it was, which
        // is ANGLED unless it was set earlier.
        if ("Angled".equals(lineString))
        {
            currentStyle = LineStyle.ANGLED;
        }

        if ("Horizontal".equals(lineString))
        {
            currentStyle = LineStyle.HORIZONTAL;
        }

        if ("None".equals(lineString))
        {
            currentStyle = LineStyle.NONE;
        }
    }

    static void setStyle(LineStyle style)
    {
        currentStyle = style;

        if (style == LineStyle.ANGLED)
        {
            PreferenceStore.setValue("line", "Angled");
        }

        if (style == LineStyle.HORIZONTAL)
        {
            PreferenceStore.setValue("line", "Horizontal");
        }

        if (style == LineStyle.NONE)
        {
            PreferenceStore.setValue("line", "None");
        }
    }

    static LineStyle getStyle()
    {
        return currentStyle;
    }

    static String getStyleName()
    {
        if (currentStyle == LineStyle.ANGLED)
        {
            return "Angled";
        }

        if (currentStyle == LineStyle.HORIZONTAL)
        {
            return "Horizontal";
        }

        if (currentStyle == LineStyle.NONE)
        {
            return "None";
        }

        // Reached only for a null style, for example after setStyle(null), which also writes no
        // preference.
        return "Angled";
    }
}
