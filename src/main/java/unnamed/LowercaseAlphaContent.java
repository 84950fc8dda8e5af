package unnamed;

final class LowercaseAlphaContent
	implements ContentSource {

	LowercaseAlphaContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.LOWER + TestData.DIGITS, 1);
	}
}
