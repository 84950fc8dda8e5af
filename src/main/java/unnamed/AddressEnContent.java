package unnamed;

final class AddressEnContent
	implements ContentSource {

	AddressEnContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return (1 + TestData.random.nextInt(9999)) + " " + TestData.pick("street.en") + " " + TestData.pick("streettype.en");
	}
}
