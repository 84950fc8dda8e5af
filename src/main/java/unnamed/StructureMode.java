/*
 * The three window structures chosen in StructurePanel and stored by StructureModeSettings.
 */
package unnamed;

enum StructureMode
{
    INTERNAL_WINDOW,
    FRAMES,
    SPLITERS;
}
