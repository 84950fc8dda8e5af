package unnamed;
import com.jtattoo.plaf.smart.SmartLookAndFeel;
import javax.swing.SwingUtilities;

final class ApplySmartLemmonInvoker implements ThemeAction {

	@Override
	public final void apply() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public final void run() {
    	       	SmartLookAndFeel.setTheme("Lemmon");
            }
        });
	}
}
