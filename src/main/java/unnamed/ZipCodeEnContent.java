package unnamed;

final class ZipCodeEnContent
	implements ContentSource {

	ZipCodeEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters("0123456789", 5);
	}
}
