/*
 * A Runnable that, when run, sets the JTattoo Fast look-and-feel theme to Blue.
 */
package unnamed;

import com.jtattoo.plaf.fast.FastLookAndFeel;

final class SetBlueThemeTask
implements Runnable
{
	SetBlueThemeTask(FastBlueThemeAction owner) { }

	@Override
	public final void run()
	{ FastLookAndFeel.setTheme("Blue"); }
}
