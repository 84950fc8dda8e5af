package unnamed;

final class MixedNameEnContent
	implements ContentSource {

	MixedNameEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick(TestData.random.nextBoolean() ? "male.en" : "female.en") + " " + TestData.pick("surname.en");
	}
}
