/*
 * Marks one place in the text where the filter found its start string (fromStart true) or its end
 * string, so both kinds can be sorted into a single left-to-right list.
 */
package unnamed;

final class Landmark2 implements Comparable {

	private boolean fromStart = false;
	private int position = -1;

	public Landmark2(RemoveCharactersOutsideParametersFilter outerClass, boolean fromStart, int position) {
		this.fromStart = fromStart;
		this.position = position;
	}

	public final boolean getFromStart() {
		return fromStart;
	}

	public final int getPosition() {
		return position;
	}

	public final String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Landmark [");
		buffer.append("from=").append(fromStart);
		buffer.append(", position=").append(position);
		buffer.append("]\n");
		return buffer.toString();
	}

	public final int compareTo(Object obj) {
		Landmark2 landmark = (Landmark2)obj;
		if (position < landmark.position) {
			return -1;
		}
		if (position > landmark.position) {
			return 1;
		}
		if (fromStart == landmark.fromStart) {
			return 0;
		}
		// Ties at one position put the start first, e.g. a start and an end both at 5 sort start,
		// then end.
		return fromStart ? -1 : 1;
	}

}
