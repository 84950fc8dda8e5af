/*
 * Loads the /themes/Forest.theme resource, found through the Settings class, into the Tiny look
 * and feel Theme.
 */
package unnamed;

import de.muntjak.tinylookandfeel.Theme;
import de.muntjak.tinylookandfeel.ThemeDescription;

final class ApplyTinyForestTheme implements ThemeAction {

	@Override
	public final void apply() {
		Theme.loadTheme(new ThemeDescription(Settings.class.getResource("/themes/Forest.theme")));
	}
}
