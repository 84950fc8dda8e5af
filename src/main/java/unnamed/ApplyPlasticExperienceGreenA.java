/*
 * Installs a new ExperienceGreen instance as the Plastic theme, directly on the calling thread,
 * when apply runs.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceGreen;

final class ApplyPlasticExperienceGreenA implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new ExperienceGreen());
	}
}
