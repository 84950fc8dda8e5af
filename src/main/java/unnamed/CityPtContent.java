package unnamed;

final class CityPtContent
	implements ContentSource {

	CityPtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("city.pt");
	}
}
