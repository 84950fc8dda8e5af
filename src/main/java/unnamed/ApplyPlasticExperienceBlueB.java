/*
 * Installs a new ExperienceBlue instance as the Plastic theme, directly on the calling thread,
 * when apply runs.
 */
package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.ExperienceBlue;

final class ApplyPlasticExperienceBlueB implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new ExperienceBlue());
	}
}
