package unnamed;

import java.util.Locale;

final class MonthEnContent
	implements ContentSource {

	MonthEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new java.text.DateFormatSymbols(Locale.ENGLISH).getMonths()[TestData.random.nextInt(12)];
	}
}
