package unnamed;

final class MaleNamePtContent
	implements ContentSource {

	MaleNamePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("male.pt");
	}
}
