package unnamed;

final class FemaleNameEnContent
	implements ContentSource {

	FemaleNameEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("female.en");
	}
}
