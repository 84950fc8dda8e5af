package unnamed;

final class StateEnContent
	implements ContentSource {

	StateEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("state.en");
	}
}
