/*
 * Orders SearchReplacePair objects by the length of searchFor, longest first. Equal lengths
 * compare as 0, so a stable sort keeps their relative order.
 */
package unnamed;

import java.util.Comparator;

final class SearchLengthComparator implements Comparator {

	/** {@inheritDoc} */
	@Override
	public final int compare(Object o1, Object o2) {
		SearchReplacePair p1 = (SearchReplacePair) o1;
		SearchReplacePair p2 = (SearchReplacePair) o2;
		if(p1.searchFor.length() > p2.searchFor.length()) return -1;
		if(p1.searchFor.length() < p2.searchFor.length()) return 1;
		return 0;
	}

}
