package unnamed;

final class UppercaseCharContent
	implements ContentSource {

	UppercaseCharContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.UPPER + TestData.DIGITS + TestData.PUNCTUATION, 1);
	}
}
