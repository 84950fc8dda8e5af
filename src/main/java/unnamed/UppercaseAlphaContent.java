package unnamed;

final class UppercaseAlphaContent
	implements ContentSource {

	UppercaseAlphaContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.UPPER + TestData.DIGITS, 1);
	}
}
