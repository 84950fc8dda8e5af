package unnamed;

import java.util.Locale;

final class CountryEnContent
	implements ContentSource {

	CountryEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new Locale("", TestData.pick(Locale.getISOCountries())).getDisplayCountry(Locale.ENGLISH);
	}
}
