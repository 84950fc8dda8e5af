/*
 * The three line styles that LineStyleSettings stores and reports by name.
 */
package unnamed;

enum LineStyle
{
    ANGLED,
    HORIZONTAL,
    NONE;
}
