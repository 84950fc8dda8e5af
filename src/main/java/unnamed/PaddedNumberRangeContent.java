package unnamed;

final class PaddedNumberRangeContent
	implements ContentSource {

	private int min, max;

	PaddedNumberRangeContent(TemplateField field, int min, int max) {
		this.min = min;
		this.max = max;
	}

	@Override
	public final String getContent() {
		String number = String.valueOf(min + TestData.random.nextInt(max - min + 1));
		while (number.length() < String.valueOf(max).length()) {
			number = "0" + number;
		}
		return number;
	}
}
