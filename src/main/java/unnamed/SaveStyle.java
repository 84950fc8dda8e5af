/*
 * The three save modes chosen in SaveStylePanel and stored by SaveSettings.
 */
package unnamed;

enum SaveStyle
{
    IGNORE,
    WARN,
    PERSIST;
}
