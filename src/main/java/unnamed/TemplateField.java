/*
 * Turns one template piece into the content source that produces its text. A piece of the form
 * '${body}' picks a generator by its body, optionally with a numeric range written as
 * 'body>min<max'. Any other piece, and any body not recognized, yields a constant that repeats the
 * whole piece verbatim. The chosen source is stored in content by the constructor, and the
 * generator reads it for every output line.
 */
package unnamed;

import java.io.Serializable;

final class TemplateField
	implements Serializable {
	
	/**
	 * Never null after construction, since every branch of parseToken returns a new object.
	 */
	ContentSource content = null;
	
	/**
	 * Tests run in a fixed order and the first match wins. For instance, an exact 't' gives the
	 * time source, while any longer body starting with 't' is treated as a date pattern.
	 */
	private ContentSource parseToken(String p1) {
		String token = p1;
		// next step: parse token
		if ("".equals(token)){ //$NON-NLS-1$
			return new ConstantContent(this,token);
		}
		else if (token.length() < 4) {
			return new ConstantContent(this,token);
		}
		else if (token.charAt(0) != '$' || token.charAt(1) != '{'
				|| token.charAt(token.length() - 1) != '}') {
			return new ConstantContent(this,token);
		}
		boolean constant = false;
		int len;
		// The body is everything between the leading '${' and the final '}'.
		String body = token
				.substring(2, (len = token.length()) - 1);
		//deal with minimum configuration magic
		int min = 0, max = 0;
		int lesser = body.indexOf('>');
		int greater = body.indexOf('<');
		if (lesser != -1 && greater != -1 && lesser < greater) {
			String b = body.substring(0, lesser);
			String minimum = body.substring(lesser + 1, greater);
			String maximum = body.substring(greater + 1);
			boolean success = true;
			try {
				min = Integer.parseInt(minimum);
			}
			catch (NumberFormatException e$) {
				success = false;
			}
			if (success) {
				try {
					max = Integer.parseInt(maximum);
				}
				catch (NumberFormatException e$) {
					success = false;
				}
			}
			// The range is kept only when max exceeds min by more than two: '1<3' fails because 1
			// >= 1, while '1<4' passes. An unparsable or rejected range leaves the body as
			// written, so the tag normally falls through to literal text.
			if (success && min >= (max - 2)){
				success = false;
			}
			if (success) {
				constant = true;
				body = b;
			}
		}
		// For most kinds a valid range turns the whole tag into literal text. Only e, n, N and i
		// use the numbers, and the T and t pattern kinds drop them.
		if ("d".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new DateContent(this);
			}
		}else if("a".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new LowercaseAlphaContent(this);
			}
		}else if("A".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new UppercaseAlphaContent(this);
			}
		}else if("c".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new LowercaseCharContent(this);
			}
		}else if("C".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new UppercaseCharContent(this);
			}
		}else if("l".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new LowercaseLetterContent(this);
			}
		}else if("L".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new UppercaseLetterContent(this);
			}
		}else if("s".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new LowercaseStringContent(this);
			}
		}else if("S".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new UppercaseStringContent(this);
			}
		}else if("w".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new WordContent(this);
			}
		}else if("m_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MaleNamePtContent(this);
			}
		}else if("m_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MaleNameEnContent(this);
			}
		}else if("f_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new FemaleNamePtContent(this);
			}
		}else if("f_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new FemaleNameEnContent(this);
			}
		}else if("g_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new GivenNamePtContent(this);
			}
		}else if("g_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new GivenNameEnContent(this);
			}
		}else if("s_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new SurnamePtContent(this);
			}
		}else if("s_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new SurnameEnContent(this);
			}
		}else if("e".equals(body) && constant) { //$NON-NLS-1$
			// 'e' needs a valid range with min above 4. Like 'n' and 'N', without a range it
			// matches no later test and becomes literal text.
			if (min > 4) {
				return new EmailContent(this,min,max);
			}else{
				return new ConstantContent(this,token);
			}
		}else if("et".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new EmailTextContent(this);
			}
		}else if("ec".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new EmailCompanyContent(this);
			}
		}else if("a_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new AddressPtContent(this);
			}
		}else if("a_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new AddressEnContent(this);
			}
		}else if("ct_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CityPtContent(this);
			}
		}else if("ct_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CityEnContent(this);
			}
		}else if("z_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new ZipCodeEnContent(this);
			}
		}else if("st_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new StatePtContent(this);
			}
		}else if("st_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new StateEnContent(this);
			}
		}else if("cn_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CountryPtContent(this);
			}
		}else if("cn_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CountryEnContent(this);
			}
		}else if("c2".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CountryCode2Content(this);
			}
		}else if("c3".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new CountryCode3Content(this);
			}
		}else if(body.startsWith("!")) { //$NON-NLS-1$
			// Everything after '!' is passed to the choice source unchanged; with a valid range
			// the tag stays literal.
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new ChoiceListContent(this,body.substring(1));
			}
		}else if("M_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MixedNamePtContent(this);
			}
		}else if("M_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MixedNameEnContent(this);
			}
		}else if("n".equals(body) && constant) { //$NON-NLS-1$
			// Reached only with a valid range, so max is at least min plus three.
			return new NumberRangeContent(this,min,max);
		}else if("t".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new TimeContent(this);
			}
		}else if("Mth_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MonthPtContent(this);
			}
		}else if("Mth_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MonthEnContent(this);
			}
		}else if("w_pt".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new WeekdayPtContent(this);
			}
		}else if("w_en".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new WeekdayEnContent(this);
			}
		}else if("N".equals(body) && constant) { //$NON-NLS-1$
			return new PaddedNumberRangeContent(this,min,max);
		}else if("i".equals(body)) { //$NON-NLS-1$
			// 'i' is the one kind with both forms: a counter starting at 1 by default, or one
			// running from min to max and wrapping when a valid range is given.
			if (constant) {
				return new CounterContent(this,min,max);
			}else{
				return new CounterContent(this);
			}
		}else if(body.startsWith("T")) { //$NON-NLS-1$
			// Any Throwable thrown while building a pattern source falls back to literal text of
			// the whole token.
			try {
				return new TimePatternContent(this,body.substring(1));
			}
			catch (Throwable e$) {
				return new ConstantContent(this,token);
			}
		}else if(body.startsWith("t")) { //$NON-NLS-1$
			try {
				return new DatePatternContent(this,body.substring(1));
			}
			catch (Throwable e$) {
				return new ConstantContent(this,token);
			}
		}else if("ms".equals(body)) { //$NON-NLS-1$
			if (constant) {
				return new ConstantContent(this,token);
			}else{
				return new MillisecondsContent(this);
			}
		}else{
			// A body matched by no test above is kept as literal text of the whole token, braces
			// included.
			return new ConstantContent(this,token);
		}
	}
	
	/**
	 * Parsing happens here, once per piece, choosing the content source the field uses for all
	 * generated lines.
	 */
	public TemplateField(String p1) {
		content = parseToken(p1);
	}
}
