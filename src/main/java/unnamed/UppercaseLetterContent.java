package unnamed;

final class UppercaseLetterContent
	implements ContentSource {

	UppercaseLetterContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.UPPER, 1);
	}
}
