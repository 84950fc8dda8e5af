package unnamed;

import java.util.Comparator;

//----------------------
//- WordComparator CLASS -
//----------------------
/**
*	Orders the words of a text alphabetically, so that equal words are
*	next to each other.
*/
final class WordComparator implements Comparator
{
	public final int compare(Object first, Object second)
	{
		return ((String) first).compareTo((String) second);
	}
}
//--- WordComparator CLASS end ---
