/*
 * Implements ThemeAction by queuing a call on the Swing event thread that sets the McWin theme to
 * "Pink". apply returns before that call runs.
 */
package unnamed;

import com.jtattoo.plaf.mcwin.McWinLookAndFeel;

import javax.swing.SwingUtilities;

final class ApplyMcWinPinkInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	McWinLookAndFeel.setTheme("Pink");
            }
        });
	}
}
