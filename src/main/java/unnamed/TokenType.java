package unnamed;

enum TokenType {
    COMMENT,
    SCRIPT,
    SELECTED, // Tag tokens accepted as valid markup.
	DISCARTED, // Tag candidates rejected as invalid markup.
	/**
	 * Gap text between found tokens, and tag candidates before validation.
	 */
	UNDEFINED;
}
