package unnamed;

import java.util.Locale;

final class WeekdayPtContent
	implements ContentSource {

	WeekdayPtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new java.text.DateFormatSymbols(new Locale("pt", "BR")).getWeekdays()[1 + TestData.random.nextInt(7)];
	}
}
