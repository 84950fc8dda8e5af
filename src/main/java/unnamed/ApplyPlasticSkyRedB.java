package unnamed;

import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.theme.SkyRed;

final class ApplyPlasticSkyRedB implements ThemeAction {

	@Override
	public final void apply() {
    	PlasticLookAndFeel.setPlasticTheme(new SkyRed());
	}
}
