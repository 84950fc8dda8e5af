/*
 * Installs a new DesertBlue instance as the Plastic theme, directly on the calling thread.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.DesertBlue;

final class ApplyPlasticDesertBlueA implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new DesertBlue());
	}
}
