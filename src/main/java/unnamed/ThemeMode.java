/*
 * The three theme choices kept by ThemeSettings and edited in ThemePanel2.
 */
package unnamed;

enum ThemeMode
{
    LOOK_AND_FEEL,
    FORCED,
    DO_NOT_USE;
}
