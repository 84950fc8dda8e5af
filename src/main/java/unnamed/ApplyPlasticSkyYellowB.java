package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyYellow;

final class ApplyPlasticSkyYellowB implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new SkyYellow());
	}
}
