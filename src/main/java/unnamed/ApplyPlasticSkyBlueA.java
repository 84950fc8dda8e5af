/*
 * Installs a new SkyBlue instance as the Plastic theme, directly on the calling thread.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyBlue;

final class ApplyPlasticSkyBlueA implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new SkyBlue());
	}
}
