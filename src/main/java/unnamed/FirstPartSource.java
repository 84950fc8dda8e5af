package unnamed;

final class FirstPartSource
	implements ContentSource {

	FirstPartSource(TemplateField field, byte letterCase) {
	}

	@Override
	public final String getContent() {
		return TestData.letters("bcdfghjklmnprstvz", 1);
	}
}
