package unnamed;

final class SurnamePtContent
	implements ContentSource {

	SurnamePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("surname.pt");
	}
}
