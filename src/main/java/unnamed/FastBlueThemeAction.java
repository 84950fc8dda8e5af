package unnamed;

import javax.swing.SwingUtilities;

final class FastBlueThemeAction
implements ContentSource
{
	@Override
	public final void apply()
	{ SwingUtilities.invokeLater(new SetBlueThemeTask(this)); }
}
