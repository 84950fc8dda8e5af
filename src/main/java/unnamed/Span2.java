/*
 * Holds the start and end offsets of one paired start and end string; the filter reads both
 * package-visible fields to cut substrings.
 */
package unnamed;

final class Span2 {

	int start = -1;
	int end = -1;

	public Span2(RemoveCharactersOutsideParametersFilter outerClass, int start, int end) {
		this.start = start;
		this.end = end;
	}

	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Span [");
		buffer.append("start=").append(start);
		buffer.append(", end=").append(end);
		buffer.append("]\n");
		return buffer.toString();
	}

}
