package unnamed;

import java.text.DateFormat;
import java.util.Date;

final class TimeContent
	implements ContentSource {

	TimeContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return DateFormat.getTimeInstance().format(new Date(RandomTestDataFilter.randomTime()));
	}
}
