/*
 * Loads the /themes/Silver.theme resource, found through the Settings class, into the Tiny look
 * and feel Theme.
 */
package unnamed;

import de.muntjak.tinylookandfeel.Theme;
import de.muntjak.tinylookandfeel.ThemeDescription;

final class ApplyTinySilverTheme implements ThemeAction {

	@Override
	public final void apply() {
		Theme.loadTheme(new ThemeDescription(Settings.class.getResource("/themes/Silver.theme")));
	}
}
