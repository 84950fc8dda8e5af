package unnamed;

final class MixedNamePtContent
	implements ContentSource {

	MixedNamePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick(TestData.random.nextBoolean() ? "male.pt" : "female.pt") + " " + TestData.pick("surname.pt")
			+ " " + TestData.pick("surname.pt");
	}
}
