package unnamed;

final class MillisecondsContent
	implements ContentSource {

	MillisecondsContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return String.valueOf(RandomTestDataFilter.randomTime());
	}
}
