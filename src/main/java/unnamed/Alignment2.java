package unnamed;

/**
 * Position of the text inside a table cell (TableFormatDialog).
 */
public enum Alignment2 {
	LEFT, RIGHT, CENTER
}
