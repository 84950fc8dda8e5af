package unnamed;

final class WordContent
	implements ContentSource {

	private ContentSource word;

	WordContent(TemplateField field) {
		word = new RandomContentSource(field, (byte) 0);
	}

	@Override
	public final String getContent() {
		return word.getContent();
	}
}
