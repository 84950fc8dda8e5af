package unnamed;

final class FemaleNamePtContent
	implements ContentSource {

	FemaleNamePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("female.pt");
	}
}
