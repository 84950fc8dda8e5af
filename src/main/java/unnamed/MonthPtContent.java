package unnamed;

import java.util.Locale;

final class MonthPtContent
	implements ContentSource {

	MonthPtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new java.text.DateFormatSymbols(new Locale("pt", "BR")).getMonths()[TestData.random.nextInt(12)];
	}
}
