package unnamed;

final class MaleNameEnContent
	implements ContentSource {

	MaleNameEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("male.en");
	}
}
