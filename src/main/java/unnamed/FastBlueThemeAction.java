/*
 * Queues a task that switches the Fast look-and-feel to its Blue theme on the Swing event thread.
 */
package unnamed;

import javax.swing.SwingUtilities;

final class FastBlueThemeAction
implements ThemeAction
{
	@Override
	public final void apply()
	{ SwingUtilities.invokeLater(new SetBlueThemeTask(this)); }
}
