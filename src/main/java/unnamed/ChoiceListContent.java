package unnamed;

final class ChoiceListContent
	implements ContentSource {

	private String[] options;

	ChoiceListContent(TemplateField field, String list) {
		options = RandomTestDataFilter.splitOptions(list);
	}

	@Override
	public final String getContent() {
		return options[TestData.random.nextInt(options.length)];
	}
}
