/*
 * Holds one from/to pair that ReplaceMultipleTextsFilter builds from each auxiliary line and
 * applies to the main text. The fields are package-visible and are read directly there, and
 * toString lists both on tab-indented lines.
 */
package unnamed;

import java.io.Serializable;

final class TextReplacement implements Serializable {
	
	String from = new String();
	
	String to = new String();

	public TextReplacement(String from, String to) {
		this.from = from;
		this.to = to;
	}
	
	/** {@inheritDoc} */
	@Override
	public final String toString() {
        final StringBuffer retValue = new StringBuffer();
        final String s2 = "\t";
        retValue.append( "Replace [" ).append( "\n" )
            .append( s2 + "from=" + this.from + "," ).append( "\n" )
            .append( s2 + "to=" + this.to + "]" ).append( "\n" );
        return retValue.toString();
	}

}
