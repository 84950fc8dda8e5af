package unnamed;

/**
 * How many of each punctuation symbol a text holds (see TextUtils.countPunctuation).
 */
public final class SymbolStats {
	private int periods, commas, colons, semicolons, exclamations, apostrophes, backticks, doubleQuotes;
	private int openParens, closeParens, openBrackets, closeBrackets, openBraces, closeBraces, pipes, underline;
	private int ampersands, tildes, ats, plus, hyphens, equals, lessThan, greaterThan;
	private int backslashes, slashes, hashes, dollars, percent, carets, asterisks, questionMarks;

	public int getPeriods() { return periods; }
	public void setPeriods(int periods) { this.periods = periods; }
	public int getCommas() { return commas; }
	public void setCommas(int commas) { this.commas = commas; }
	public int getColons() { return colons; }
	public void setColons(int colons) { this.colons = colons; }
	public int getSemicolons() { return semicolons; }
	public void setSemicolons(int semicolons) { this.semicolons = semicolons; }
	public int getExclamations() { return exclamations; }
	public void setExclamations(int exclamations) { this.exclamations = exclamations; }
	public int getApostrophes() { return apostrophes; }
	public void setApostrophes(int apostrophes) { this.apostrophes = apostrophes; }
	public int getBackticks() { return backticks; }
	public void setBackticks(int backticks) { this.backticks = backticks; }
	public int getDoubleQuotes() { return doubleQuotes; }
	public void setDoubleQuotes(int doubleQuotes) { this.doubleQuotes = doubleQuotes; }
	public int getOpenParens() { return openParens; }
	public void setOpenParens(int openParens) { this.openParens = openParens; }
	public int getCloseParens() { return closeParens; }
	public void setCloseParens(int closeParens) { this.closeParens = closeParens; }
	public int getOpenBrackets() { return openBrackets; }
	public void setOpenBrackets(int openBrackets) { this.openBrackets = openBrackets; }
	public int getCloseBrackets() { return closeBrackets; }
	public void setCloseBrackets(int closeBrackets) { this.closeBrackets = closeBrackets; }
	public int getOpenBraces() { return openBraces; }
	public void setOpenBraces(int openBraces) { this.openBraces = openBraces; }
	public int getCloseBraces() { return closeBraces; }
	public void setCloseBraces(int closeBraces) { this.closeBraces = closeBraces; }
	public int getPipes() { return pipes; }
	public void setPipes(int pipes) { this.pipes = pipes; }
	public int getUnderline() { return underline; }
	public void setUnderline(int underline) { this.underline = underline; }
	public int getAmpersands() { return ampersands; }
	public void setAmpersands(int ampersands) { this.ampersands = ampersands; }
	public int getTildes() { return tildes; }
	public void setTildes(int tildes) { this.tildes = tildes; }
	public int getAts() { return ats; }
	public void setAts(int ats) { this.ats = ats; }
	public int getPlus() { return plus; }
	public void setPlus(int plus) { this.plus = plus; }
	public int getHyphens() { return hyphens; }
	public void setHyphens(int hyphens) { this.hyphens = hyphens; }
	public int getEquals() { return equals; }
	public void setEquals(int equals) { this.equals = equals; }
	public int getLessThan() { return lessThan; }
	public void setLessThan(int lessThan) { this.lessThan = lessThan; }
	public int getGreaterThan() { return greaterThan; }
	public void setGreaterThan(int greaterThan) { this.greaterThan = greaterThan; }
	public int getBackslashes() { return backslashes; }
	public void setBackslashes(int backslashes) { this.backslashes = backslashes; }
	public int getSlashes() { return slashes; }
	public void setSlashes(int slashes) { this.slashes = slashes; }
	public int getHashes() { return hashes; }
	public void setHashes(int hashes) { this.hashes = hashes; }
	public int getDollars() { return dollars; }
	public void setDollars(int dollars) { this.dollars = dollars; }
	public int getPercent() { return percent; }
	public void setPercent(int percent) { this.percent = percent; }
	public int getCarets() { return carets; }
	public void setCarets(int carets) { this.carets = carets; }
	public int getAsterisks() { return asterisks; }
	public void setAsterisks(int asterisks) { this.asterisks = asterisks; }
	public int getQuestionMarks() { return questionMarks; }
	public void setQuestionMarks(int questionMarks) { this.questionMarks = questionMarks; }
}
