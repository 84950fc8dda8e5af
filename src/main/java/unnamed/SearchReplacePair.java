package unnamed;

/**
 * Holds one search text and the text that replaces it, in package-visible fields that
 * SearchLengthComparator reads directly. toString lists both fields on separate tab-indented lines
 * under a "ClassName [" heading.
 */
final class SearchReplacePair {
	
	String searchFor = new String();
	
	String replaceBy = new String();

	public SearchReplacePair(String searchFor, String replaceBy) {
		this.searchFor = searchFor;
		this.replaceBy = replaceBy;
	}
	
	/** {@inheritDoc} */
	@Override
	public final String toString() {
        final StringBuffer retValue = new StringBuffer();
        final String s2 = "\t";
        retValue.append( "ClassName [" ).append( "\n" )
            .append( s2 + "searchFor=" + this.searchFor + "," ).append( "\n" )
            .append( s2 + "replaceBy=" + this.replaceBy + "]" ).append( "\n" );
        return retValue.toString();
	}

}
