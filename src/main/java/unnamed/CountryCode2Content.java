package unnamed;

import java.util.Locale;

final class CountryCode2Content
	implements ContentSource {

	CountryCode2Content(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick(Locale.getISOCountries());
	}
}
