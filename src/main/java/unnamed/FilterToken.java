/*
 * Holds one span of the input text as a half-open range from startPosition to endPosition, with
 * its kind, extracted text, uppercase tag name, tag role and a link to the matching tag of a pair.
 */
package unnamed;

final class FilterToken {

	TokenType type = null;
	TagRole semantic = null;
	Integer startPosition;
    Integer endPosition;
	String content = null;
	String tagName = null;
	FilterToken pair = null;

	public FilterToken(JspFormatterFilter outerInstance, Integer startPosition,
			Integer endPosition, TokenType type) {
		this.type = type;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
	}

	@Override
	public final String toString() {
	    return "Token [type=" + type 
	    	+ ", semantic=" + semantic 
	    	+ ", startingPosition=" + startPosition 
	    	+ ", endingPosition=" + endPosition 
	    	+ ", content=" + content 
	    	+ ", tagName=" + tagName + ", pair="
		    + pair + "]";
	}
	
}
