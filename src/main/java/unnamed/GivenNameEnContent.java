package unnamed;

final class GivenNameEnContent
	implements ContentSource {

	GivenNameEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick(TestData.random.nextBoolean() ? "male.en" : "female.en");
	}
}
