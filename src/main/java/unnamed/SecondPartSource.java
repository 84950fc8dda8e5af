package unnamed;

final class SecondPartSource
	implements ContentSource {

	SecondPartSource(TemplateField field, byte letterCase) {
	}

	@Override
	public final String getContent() {
		return TestData.letters("aeiou", 1);
	}
}
