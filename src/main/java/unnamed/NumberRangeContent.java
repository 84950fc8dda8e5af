package unnamed;

final class NumberRangeContent
	implements ContentSource {

	private int min, max;

	NumberRangeContent(TemplateField field, int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public final String getContent() {
		return String.valueOf(min + TestData.random.nextInt(max - min + 1));
	}
}
