package unnamed;

/**
 * The role of a markup tag: it opens a block, closes one, or stands alone.
 */
enum TagRole {
	STARTING, ENDING, UNIQUE
}
