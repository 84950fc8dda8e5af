package unnamed;

import java.text.DateFormat;
import java.util.Date;

final class DateContent
	implements ContentSource {

	DateContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return DateFormat.getDateInstance(DateFormat.SHORT).format(new Date(RandomTestDataFilter.randomTime()));
	}
}
