package unnamed;

final class CityEnContent
	implements ContentSource {

	CityEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("city.en");
	}
}
