package unnamed;

final class LowercaseCharContent
	implements ContentSource {

	LowercaseCharContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.LOWER + TestData.DIGITS + TestData.PUNCTUATION, 1);
	}
}
