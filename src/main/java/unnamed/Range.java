/*
 * Groups a start and end offset with a boolean flag.
 */
package unnamed;

public final class Range {

	int start = 0;

	int end = 0;

	boolean flag = false;

	public Range(boolean flag) {
		this.flag = true;
	}

	public Range(int start, int end) {
		this.start = start;
		this.end = end;
	}

}
