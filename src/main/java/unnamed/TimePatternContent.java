package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

final class TimePatternContent
	implements ContentSource {

	private SimpleDateFormat format;

	TimePatternContent(TemplateField field, String pattern) {
		format = new SimpleDateFormat(pattern);
	}

	@Override
	public final String getContent() {
		return format.format(new Date(RandomTestDataFilter.randomTime()));
	}
}
