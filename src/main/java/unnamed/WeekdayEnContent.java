package unnamed;

import java.util.Locale;

final class WeekdayEnContent
	implements ContentSource {

	WeekdayEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return new java.text.DateFormatSymbols(Locale.ENGLISH).getWeekdays()[1 + TestData.random.nextInt(7)];
	}
}
