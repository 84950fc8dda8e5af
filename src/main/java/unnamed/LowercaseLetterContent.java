package unnamed;

final class LowercaseLetterContent
	implements ContentSource {

	LowercaseLetterContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.LOWER, 1);
	}
}
