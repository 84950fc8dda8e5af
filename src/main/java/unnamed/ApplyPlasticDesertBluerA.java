/*
 * Installs a new DesertBluer instance as the Plastic theme, directly on the calling thread.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.DesertBluer;

final class ApplyPlasticDesertBluerA implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new DesertBluer());
	}
}
