package unnamed;

import java.io.Serializable;

/**
 * A ReplaceResult contains a scanned String. If portions of
 * this String were replaced, they are accounted for in the
 * <strong>tc</strong> field.
 *
 */
public final class ReplaceResult
implements Serializable
{
	public String text;
	/**
	 * Number of substitutions made; zero means no portion of the text was replaced.
	 */
	public int tc;

	public ReplaceResult(String handlerText, int numSubstitutions)
	{
		text = handlerText;
		tc = numSubstitutions;
	}

	public ReplaceResult()
	{
		// Starts with an empty text rather than null, so toString prints an empty value.
		text = new String();
		tc = 0;
	}


	/**
	* Prints a ReplaceResult Object.
	*/

	@Override
	public final String toString()
	{
		StringBuffer result = new StringBuffer();

		result.append("ReplaceResult [\n");
		result.append("\ttext=" + text + ",\n");
		result.append("\tNumber=" + tc + "]\n");
		return result.toString();
	}
}
