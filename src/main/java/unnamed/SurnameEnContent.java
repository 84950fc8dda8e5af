package unnamed;

final class SurnameEnContent
	implements ContentSource {

	SurnameEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("surname.en");
	}
}
