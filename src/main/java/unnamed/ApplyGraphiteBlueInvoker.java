/*
 * Implements ThemeAction by queuing a call on the Swing event thread that sets the Graphite theme
 * to "Blue". apply returns before that call runs.
 */
package unnamed;

import com.jtattoo.plaf.graphite.GraphiteLookAndFeel;

import javax.swing.SwingUtilities;

final class ApplyGraphiteBlueInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	GraphiteLookAndFeel.setTheme("Blue");
            }
        });
	}
}
