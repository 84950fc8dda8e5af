package unnamed;

import java.util.Locale;

final class CountryPtContent
	implements ContentSource {

	CountryPtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new Locale("", TestData.pick(Locale.getISOCountries())).getDisplayCountry(new Locale("pt", "BR"));
	}
}
