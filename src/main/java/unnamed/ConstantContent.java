/*
 * Content source that returns the same fixed string on every call.
 */
package unnamed;

final class ConstantContent
	implements ContentSource {
	
	private String text = new String();
	
	ConstantContent(TemplateField p1, String p2) {
		text = p2;
	}
	
	@Override
	public final String getContent() {
		return text;
	}
}
