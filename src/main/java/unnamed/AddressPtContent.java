package unnamed;

final class AddressPtContent
	implements ContentSource {

	AddressPtContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		return TestData.pick("streettype.pt") + " " + TestData.pick("street.pt") + ", " + (1 + TestData.random.nextInt(9999));
	}
}
