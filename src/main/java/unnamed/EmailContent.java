package unnamed;

final class EmailContent
	implements ContentSource {

	private int min, max;

	EmailContent(TemplateField field, int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public final String getContent() {
		int length = min + TestData.random.nextInt(max - min + 1);
		int top = Math.min(3, length - 4);
		int rest = length - 2 - top;
		int local = (rest + 1) / 2;
		return TestData.letters(TestData.LOWER, local) + "@" + TestData.letters(TestData.LOWER, rest - local) + "."
			+ TestData.letters(TestData.LOWER, top);
	}
}
