package unnamed;

/** Thrown when an expression cannot be parsed; it tells where. */
public class ParseException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final int offset;

	public ParseException(String message, int offset) {
		super(message);
		this.offset = offset;
	}

	public int getOffset() {
		return offset;
	}
}
