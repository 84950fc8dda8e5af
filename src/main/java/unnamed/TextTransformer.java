/*
 * Maps a source string to a new string, possibly failing with DetailedException.
 */
package unnamed;

public interface TextTransformer
{
 String transform(final String source) throws DetailedException;
}
