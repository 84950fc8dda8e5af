package unnamed;

final class EmailCompanyContent
	implements ContentSource {

	EmailCompanyContent(TemplateField field) {
	}

	@Override
	public final String getContent() {
		String name = TestData.pick(TestData.random.nextBoolean() ? "male.en" : "female.en") + "." + TestData.pick("surname.en");
		return name.toLowerCase() + "@" + TestData.pick("company").toLowerCase().replace(" ", "") + ".com";
	}
}
