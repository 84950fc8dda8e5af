/*
 * Implements ThemeAction by queuing a call on the Swing event thread that sets the Acryl theme to
 * "Lemmon". apply returns before that call runs.
 */
package unnamed;

import com.jtattoo.plaf.acryl.AcrylLookAndFeel;

import javax.swing.SwingUtilities;

final class ApplyAcrylLemmonInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	AcrylLookAndFeel.setTheme("Lemmon");
            }
        });
	}
}
