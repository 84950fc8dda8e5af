package unnamed;

final class GivenNamePtContent
	implements ContentSource {

	GivenNamePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick(TestData.random.nextBoolean() ? "male.pt" : "female.pt");
	}
}
