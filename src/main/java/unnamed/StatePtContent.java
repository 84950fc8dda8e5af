package unnamed;

final class StatePtContent
	implements ContentSource {

	StatePtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("state.pt");
	}
}
