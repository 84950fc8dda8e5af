package unnamed;

final class UppercaseStringContent
	implements ContentSource {

	UppercaseStringContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.UPPER, 1 + TestData.random.nextInt(10));
	}
}
