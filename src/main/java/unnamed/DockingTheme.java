/*
 * Docking styles that Settings compares against the current DockingSettings theme.
 */
package unnamed;

enum DockingTheme {
	SMOOTH , BASIC , FLAT , BUUBLE , ECLIPSE;
}
