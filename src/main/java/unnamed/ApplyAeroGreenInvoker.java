/*
 * Implements ThemeAction by queuing a call on the Swing event thread that sets the Aero theme to
 * "Green". apply returns before that call runs.
 */
package unnamed;

import com.jtattoo.plaf.aero.AeroLookAndFeel;

import javax.swing.SwingUtilities;

final class ApplyAeroGreenInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	AeroLookAndFeel.setTheme("Green");
            }
        });
	}
}
