package unnamed;

final class EmailTextContent
	implements ContentSource {

	EmailTextContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.letters(TestData.LOWER, 3 + TestData.random.nextInt(8)) + "@" + TestData.pick("provider");
	}
}
