package unnamed;

import java.util.Locale;

final class CountryCode3Content
	implements ContentSource {

	CountryCode3Content(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new Locale("", TestData.pick(Locale.getISOCountries())).getISO3Country();
	}
}
