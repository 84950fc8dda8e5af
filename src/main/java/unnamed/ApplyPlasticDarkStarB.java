/*
 * Installs a new DarkStar instance as the Plastic theme, directly on the calling thread.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.DarkStar;

final class ApplyPlasticDarkStarB implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new DarkStar());
	}
}
