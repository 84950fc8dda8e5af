/*
 * Implements ThemeAction by queuing a call on the Swing event thread that sets the Fast theme to
 * "Green". apply returns before that call runs.
 */
package unnamed;

import com.jtattoo.plaf.fast.FastLookAndFeel;

import javax.swing.SwingUtilities;

final class ApplyFastGreenInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	FastLookAndFeel.setTheme("Green");
            }
        });
	}
}
