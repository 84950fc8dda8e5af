package unnamed;

final class LowercaseStringContent
	implements ContentSource {

	LowercaseStringContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.LOWER, 1 + TestData.random.nextInt(10));
	}
}
