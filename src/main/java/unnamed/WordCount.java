package unnamed;

//-----------------
//- WordCount CLASS -
//-----------------
/**
*	A word and the number of times it occurs in a text (one row of the
*	repeated words table).
*/
final class WordCount
{
	/** The word.*/
	String word = "";
	/** How many times the word occurs.*/
	int count = 0;

	WordCount()
	{
	}

	WordCount(String word, int count)
	{
		this.word = word;
		this.count = count;
	}
}
//--- WordCount CLASS end ---
