/*
 * Content source that yields consecutive integers as text, returning the current value before
 * advancing it; with start 3 and end 5, calls give 3, 4, 5, 3.
 */
package unnamed;

final class CounterContent
	implements ContentSource {
	
	private int current = 1;
	private int start = 1;
	private int end = 2147483637; // value after which the counter wraps back to start

	CounterContent(TemplateField p1) {
		current = start;
	}
	
	CounterContent(TemplateField p1, int p2, int p3) {
		start = p2;
		end = p3;
		current = start;
	}
	
	@Override
	public final String getContent() {
		String res = String.valueOf(current++);
		if (current > end) {
			current = start;
		}
		return res;
	}
}
