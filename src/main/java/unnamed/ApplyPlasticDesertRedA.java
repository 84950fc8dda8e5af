/*
 * Installs a new DesertRed instance as the Plastic theme, directly on the calling thread.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.DesertRed;

final class ApplyPlasticDesertRedA implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new DesertRed());
	}
}
